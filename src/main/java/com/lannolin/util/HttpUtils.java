/*
 * Sends the app's HTTP requests and reads connectivity state. postRequest sends a form-encoded
 * POST and getRequest a GET with a query string. Both pass the URL through AppUtils.hostUrl, hand
 * the body to the RequestVo's jsonParser, and return its result or null. getRequest also stores
 * first-page responses in PreferenceUtils under the request URL and parses that stored body
 * whenever the request fails, so a caller cannot tell cached data from fresh data.
 */
package com.lannolin.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.lannolin.vo.RequestVo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;

public class HttpUtils {

    /**
     * 检查网络是否可用
     * 
     * @return true 可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as unavailable.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * post方式请求
     * 
     * @param vo 请求地址、参数及解析器
     * @return 解析结果，失败时为null
     */
    public static Object postRequest(RequestVo vo) {
        // 创建HttpClient对象
        HttpClient httpClient = new DefaultHttpClient();
        // A new client is made per call and shut down in finally, so no connection is reused
        // between requests.
        HttpPost post = new HttpPost(AppUtils.hostUrl(vo.requestUrl));
        // 设置参数
        HttpParams params = new BasicHttpParams();
        post.setParams(params);
        HttpResponse httpresponse;
        String strResult = null;
        try {
            // Without a data map the POST has no body; otherwise each entry becomes one UTF-8 form
            // field.
            if (vo.requestDataMap != null) {
                HashMap<String, String> tmpMap = vo.requestDataMap;
                List<NameValuePair> data = new ArrayList<NameValuePair>();
                Set<Entry<String, String>> set = tmpMap.entrySet();
                Iterator<Entry<String, String>> iterator = set.iterator();
                while (iterator.hasNext()) {
                    Entry<String, String> entry = iterator.next();
                    data.add(new BasicNameValuePair(entry.getKey(),
                            entry.getValue()));
                }
                post.setEntity(new UrlEncodedFormEntity(data, HTTP.UTF_8));
            }
            httpresponse = httpClient.execute(post);
            // Any status other than 200 falls through to the final return null; the finally block
            // still runs on the early returns.
            if (httpresponse.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
                strResult = EntityUtils.toString(httpresponse.getEntity(),
                        HTTP.UTF_8);
                Log.e(HttpUtils.class.getSimpleName(), strResult);
                try {
                    return vo.jsonParser.parse(strResult);
                } catch (JSONException e1) {
                    Log.e(HttpUtils.class.getSimpleName(),
                            e1.getLocalizedMessage(), e1);
                }
                return null;
            }
        } catch (ClientProtocolException e) {
            Log.e(HttpUtils.class.getSimpleName(), e.getLocalizedMessage(), e);
        } catch (IOException e) {
            Log.e(HttpUtils.class.getSimpleName(), e.getLocalizedMessage(), e);
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return null;
    }

    /**
     * 网络类型
     * 
     * @return 0-网络不可用 1-WIFI 2-CMWAP 3-CMNET
     */
    public static int getNetworkType(Context context) {
        // 0 is returned when the manager is missing, the array is null, or no connected network is
        // Wi-Fi or mobile.
        int netType = 0;
        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return netType;
        }

        NetworkInfo[] info = cm.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                // The first connected Wi-Fi or mobile network in array order decides the result;
                // connected networks of other types are skipped.
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    NetworkInfo network = info[i];
                    if (network.getType() == ConnectivityManager.TYPE_WIFI) {
                        return 1;
                    } else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {

                        String extraInfo = network.getExtraInfo();
                        // Mobile gives 2 only when the extra info equals cmwap or cmwap:gsm,
                        // ignoring case; any other value, null included, gives 3.
                        if (!"cmwap".equalsIgnoreCase(extraInfo)
                                && !"cmwap:gsm".equalsIgnoreCase(extraInfo)) {
                            return 3;
                        }
                        return 2;
                    }
                }
            }
            return netType;
        }

        return netType;
    }

    /**
     * get方式请求，page为1时缓存结果，请求失败时读取缓存
     * 
     * @param vo 请求地址、参数及解析器
     * @return 解析结果，失败时为null
     */
    public static Object getRequest(RequestVo vo) {
        DefaultHttpClient laHttpClient = null;
        Object obj = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        URL requestUrl = null;
        String page = "0";

        try {
            laHttpClient = new DefaultHttpClient();
            StringBuffer urlBuff = new StringBuffer();
            urlBuff.append(vo.requestUrl);
            if (vo.requestDataMap != null) {
                urlBuff.append("?");
                LinkedHashMap<String, String> requestDataMap = vo.requestDataMap;
                // Counting from 1 lets the entry where index equals size skip the ampersand, so
                // {page=1, size=10} gives ?page=1&size=10 in insertion order. An empty map leaves
                // a bare trailing question mark.
                int index = 1;
                int size = requestDataMap.size();
                Iterator<Entry<String, String>> it =
                        requestDataMap.entrySet().iterator();
                while (it.hasNext()) {
                    Entry<String, String> entry = it.next();
                    String key = entry.getKey();
                    if ("page".equals(key)) {
                        page = entry.getValue();
                    }
                    if (index == size) {
                        urlBuff.append(key + "=" + entry.getValue());
                    } else {
                        urlBuff.append(key + "=" + entry.getValue() + "&");
                    }
                    index++;
                }

            }

            // requestUrl holds the URL before hostUrl and is the cache key for both the page-1
            // write and the fallback read. If this constructor throws, requestUrl stays null, the
            // cache is skipped and null is returned.
            requestUrl = new URL(urlBuff.toString());
            // The property is process-wide, so keep-alive is off for every later HttpURLConnection
            // as well.
            System.setProperty("http.keepAlive", "false");
            conn = (HttpURLConnection) new URL(AppUtils.hostUrl(requestUrl.toString())).openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.connect();
            String body = null;
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                // new String decodes the bytes from readFixedBytes with the platform default
                // charset.
                body = new String(AppUtils.readFixedBytes(is, 5 * 1024));
                // Only a page value of exactly "1" is cached, and it overwrites the earlier copy
                // for that URL.
                if ("1".equals(page)) {
                    PreferenceUtils.putString(requestUrl.toString(), body);
                }
                // This is caught locally, so a 200 response that fails to parse returns null
                // without the cache fallback.
                try {
                    obj = vo.jsonParser.parse(body);
                } catch (JSONException e1) {
                    Log.e(HttpUtils.class.getSimpleName(),
                            e1.getLocalizedMessage(), e1);
                }
            } else {
                // Throwing sends any non-200 status into the same cache fallback as a network
                // error.
                throw new IOException("HTTP " + conn.getResponseCode());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // A failed parse of the cached body leaves obj null.
            if (requestUrl != null) {
                String cacheObj =
                        PreferenceUtils.getString2(requestUrl.toString());
                try {
                    obj = vo.jsonParser.parse(cacheObj);
                } catch (JSONException e1) {
                    Log.e(HttpUtils.class.getSimpleName(),
                            ex.getLocalizedMessage(), e1);
                }
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs on every path, after the stream has been closed.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return obj;
    }
}
