/*
 * Shared static helpers and state for the app: fetchData builds a GET against BASE_URL with a
 * device User-Agent and the stored session cookie and sends it through a fresh client from
 * createHttpClient. On the version or load error codes, fetchData records appContext and posts to
 * messageHandler so ErrorMessageHandler can toast. The JSON getters turn missing or malformed
 * values into placeholders instead of exceptions. Cached text lines and attention records move
 * between static lists and .txt files under GONGSHI_DIR; each load clears its lists first and each
 * save overwrites the whole file.
 */
package com.lannolin.publicity.until;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lannolin.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 工具类
 */
public class AppUtils {
	private static final int TIMEOUT_MS = 30 * 1000;// 连接设置30s
	/**
	 * Set by fetchData on every 200 response before it posts an error message, so
	 * ErrorMessageHandler toasts with the context of the latest such call.
	 */
	public static Context appContext;// 用于显示错误提示的Context
	public static final String BASE_URL = "https://203.0.113.10:8443/";// 基本url
	public static JSONArray dataList;
	public static final int PAGE_SIZE = 20;
	public static final String DEFAULT_TYPE = "5";

	public static final String ERR_TOO_FREQUENT = "-99";
	public static final String MSG_TOO_FREQUENT = "您的访问请求过于频繁，请稍后重试";

	public static final String ERR_VERSION_LOW = "-100";
	public static final String MSG_VERSION_LOW = "当前版本过低，请升级到最新版本";

	public static final String ERR_TOO_MANY_USERS = "-101";
	public static final String MSG_TOO_MANY_USERS = "目前通过APP访问人数过多，信息反馈过慢，建议您通过国家工商总局微信公众号“企业信用信息”应用获得服务，或者登录国家工商总局网站，通过全国企业信用信息公示系统获得服务";

	public static JSONObject enterpriseJson = null;
	public static JSONObject otherDeptJson = null;
	public static JSONArray abnRecords = new JSONArray();
	public static JSONArray lawRecords = new JSONArray();
	public static JSONArray checkRecords = new JSONArray();
	public static JSONObject noticeSections = new JSONObject();
	public static JSONObject judicialJson = null;
	public static JSONArray items=new JSONArray();
	/**
	 * Keeps this placeholder until loadAppVersion succeeds; fetchData puts it in the User-Agent.
	 */
	public static String appVersion = "ErrorVersion";// 程序版本号
	/**
	 * Filled by loadLinesFromFile and written back by saveLinesToFile; callers change it in
	 * between.
	 */
	public static List<String> lines = new ArrayList<String>();// 从文件读取出来的数据
	/**
	 * Row i holds the ';'-split fields of attentionLines entry i, since loadAttention fills both
	 * lists together; saveAttention writes only attentionLines, so edits must go to both lists to
	 * keep the indexes aligned.
	 */
	public static ArrayList<String[]> attentionRows = new ArrayList<String[]>();// 关注里的东西
	public static ArrayList<String> attentionLines = new ArrayList<String>();//另外一种格式的集合，用来写文件更新
	public static JSONObject settings = new JSONObject();
	/**
	 * Evaluated once at class load; the load methods build the same path by hand.
	 */
	public final static String GONGSHI_DIR = Environment
			.getExternalStorageDirectory() + "/gongshi/";// 程序缓存数据用的文件夹路径
	/**
	 * Sent as the Cookie header on every fetchData request; it stays empty unless assigned.
	 */
	public static String sessionCookie = "";// 会话Cookie	存放着session
	public static JSONObject extras=new JSONObject();
	/**
	 * Receives what codes 100 and 101 from fetchData.
	 */
	public static Handler messageHandler=new ErrorMessageHandler();

	/**
	 * Returns false when there is no active network, otherwise whether the active one reports
	 * itself available.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo() != null ? connectivityManager
				.getActiveNetworkInfo().isAvailable() : false;
	}

	 /**
	  * Each call builds a new client with its own thread-safe connection manager, and only the
	  * https scheme on port 8443 is registered with it.
	  */
	 public static HttpClient createHttpClient() {  
		 	SchemeRegistry  schemeRegistry = new SchemeRegistry();  
		 	schemeRegistry.register(new Scheme("https", new TlsSocketFactory(), 8443));  
	        //创建参数  
	        HttpParams params = new BasicHttpParams();  
	        // Both connecting and reading time out after 30 s.
	        HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MS);  
	        HttpConnectionParams.setSoTimeout(params, TIMEOUT_MS);  
	        //创建一个线程安全的HttpClient.   
	        HttpClient httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params,schemeRegistry), params);  
	        return httpClient;  
	    }  
	
	/**
	 * Returns the response body for status 200, otherwise the string "error", including when an
	 * exception is thrown before the body is read; the client is shut down in finally, so no
	 * connection outlives the call.
	 */
	public static String fetchData(String name, Context con) {
		String str = "error";
		HttpClient httpclient = null;
		try {
			// Done per request so the User-Agent carries the current versionName.
			loadAppVersion(con);
			// 添加User-Agent信息: 系统版本+厂商+型号+程序版本号
			String useragent ="Mozilla/5.0 (Android;" + Build.VERSION.RELEASE + ";" + Build.MANUFACTURER + ";" + Build.MODEL + ");Version/" + appVersion + ";ISN_GSXT"; 
			// Spaces are removed from the whole URL, so a name like "query?name=A B" is requested
			// as "query?name=AB".
			String bUrl = (BASE_URL + name).replace(" ", "");
			httpclient = createHttpClient();// 获取HttpClient对象
			HttpGet httpRequest = new HttpGet(com.lannolin.util.AppUtils.hostUrl(bUrl));
			httpRequest.setHeader("User-Agent", useragent);// 设置标头
			httpRequest.setHeader("Cookie", sessionCookie);// 设置Cookie
			HttpResponse httpResponse = httpclient.execute(httpRequest);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {// 请求和响应都成功了
				str = EntityUtils.toString(httpResponse.getEntity());
				appContext = con;
				// The body is already in str, so if it is not valid JSON the exception is caught
				// and the raw body is still returned.
				if(str.contains("ERRCODE"))
				{
					JSONObject json = new JSONObject(str);
					// ERR_VERSION_LOW maps to message 100 and ERR_TOO_MANY_USERS to 101; other
					// codes are returned without a toast.
					if(AppUtils.getJsonString(json, "ERRCODE").equals(ERR_VERSION_LOW))
						messageHandler.sendEmptyMessage(100);
					if(AppUtils.getJsonString(json, "ERRCODE").equals(ERR_TOO_MANY_USERS))
						messageHandler.sendEmptyMessage(101);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return str;
	}

	/**
	 * 短时间显示Toast
	 */
	public static void showShortToast(Context con, String str) {
		Toast toast = Toast.makeText(con, str, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * 加长时间显示Toast
	 */
	public static void showLongToast(Context con, String str) {
		Toast toast = Toast.makeText(con, str, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * 加载版本号
	 */
	public static void loadAppVersion(Context context) {
		// On NameNotFoundException appVersion keeps its previous value.
		PackageManager pm = context.getPackageManager();
		PackageInfo pi;
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			appVersion = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns "无" when the key is missing, its value is empty or reading it throws, so callers
	 * never get null or an empty string.
	 */
	public static String getJsonString(JSONObject json, String str) {
		String str1 = "无";
		try {
			if (json.has(str)) {// 有这个键
				if (json.getString(str).equals(""))
					str1 = "无";
				else
					str1 = json.getString(str);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str1;
	}

	/**
	 * Never returns null: a missing key or a non-object value yields a new empty JSONObject.
	 */
	public static JSONObject getJsonObject(JSONObject json, String str) {
		JSONObject object = null;
		try {
			object = json.getJSONObject(str);
		} catch (Exception e) {
			e.printStackTrace();
			object = new JSONObject();
		}
		return object;
	}

	/**
	 * Only a value whose text contains ':' is read as an array, so an array of objects like
	 * [{"a":1}] is returned while [1,2] or a missing key gives an empty JSONArray.
	 */
	public static JSONArray getJsonArray(JSONObject json, String str) {
		JSONArray array = null;
		try {
			String arr = json.getString(str);
			if (arr.contains(":")) {
				array = json.getJSONArray(str);
			} else {
				array = new JSONArray();
			}
		} catch (Exception e) {
			e.printStackTrace();
			array = new JSONArray();
		}
		return array;
	}

	/**
	 * The dialog is already showing when returned, and the caller must dismiss it; touches outside
	 * it do not close it.
	 */
	public static Dialog showLoadingDialog(Context context,
			LayoutInflater inflater) {
		View dialogView = inflater.inflate(R.layout.gs_progress_bar, null);
		TextView loading = (TextView) dialogView.findViewById(R.id.text);
		loading.setText("正在加载数据,请稍等.....");
		Dialog dialog = new AlertDialog.Builder(context).setView(dialogView)
				.show();
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/**
	 * Page count for a total given as text, by ceiling division: "45" with n 20 gives 44/20+1 = 3,
	 * "40" gives 2, and "" is treated as "0", where -1/20 truncates to 0 so the result is 1.
	 * Non-numeric text throws NumberFormatException.
	 */
	public static int computePage(String s, int n) {
		int page = -1;
		if (s.equals(""))
			s = "0";
		int sum = Integer.valueOf(s);
		page = (sum - 1) / n + 1;
		return page;
	}

	/*
	 * 读取文件 传的参数如 gggg/casepubdetail.txt 或者 gggg/persondetail.txt
	 */
	public static void loadLinesFromFile(String str) {
		// An empty name returns before lines is cleared, leaving the previous contents; any other
		// name clears lines, so a missing file leaves it empty.
		if (str.equals("")) {
			return;
		}
		str = Environment.getExternalStorageDirectory() + "/gongshi/"
				+ str + ".txt";
		File f = new File(str);
		lines.clear();// 清除下
		if (!f.exists()) {
			return;
		}
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(str), "utf-8"));
			String read = null;
			while ((read = reader.readLine()) != null) {
				lines.add(read);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/*
	 * 保存文件 str=casepubdetail persondetail
	 */
	public static void saveLinesToFile(String str) {
		// Overwrites the file with one line per entry of lines, creating GONGSHI_DIR first if
		// needed.
		try {
			File dir = new File(GONGSHI_DIR);
			if (!dir.exists()) {
				dir.mkdirs();// 创建目录
			}
			File file = new File(GONGSHI_DIR, str + ".txt");
			if (!file.exists()) {
				file.createNewFile();// 创建文件
			}
			FileWriter fWriter = new FileWriter(GONGSHI_DIR + str + ".txt",
					false);// true就是append
			for (int i = 0; i < lines.size(); ++i) {
				String superString = lines.get(i) + "\n";
				fWriter.write(new String(superString.getBytes(), "utf-8"));
			}
			fWriter.close();// 保存文件
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Same as saveLinesToFile but writes attentionLines to attention.txt; attentionRows is not
	 * written.
	 */
	public static void saveAttention() {
		try {
			File dir = new File(GONGSHI_DIR);
			if (!dir.exists()) {
				dir.mkdirs();// 创建目录
			}
			File file = new File(GONGSHI_DIR, "attention.txt");
			if (!file.exists()) {
				file.createNewFile();// 创建文件
			}
			FileWriter fWriter = new FileWriter(GONGSHI_DIR + "attention.txt",
					false);// true就是append 
			for (String str : attentionLines) {//每行写入一条关注记录
				String superString = str + "\n";
				fWriter.write(new String(superString.getBytes(), "utf-8"));
			}
			fWriter.close();// 保存文件
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	public static void loadAttention() {
		String s;
			s =	Environment.getExternalStorageDirectory() + "/gongshi/attention.txt";
		File f = new File(s);
		attentionRows.clear();//清除下
		attentionLines.clear();
		if (!f.exists()) {
			return;
		}
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(s), "utf-8"));
			String read = null;
			while ((read = reader.readLine()) != null) {
				// split drops trailing empty fields, so "a;b;" gives ["a","b"] while "a;;b" gives
				// ["a","","b"].
				attentionRows.add(read.split(";"));
				attentionLines.add(read);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		
	}

	/**
	 * Walks dir recursively and collects files whose text after the last '.' equals extension,
	 * case-sensitively and without the dot: "x.tar.gz" matches "gz", and a name with no dot is
	 * compared whole because lastIndexOf returns -1.
	 */
	public static List<File> findFilesByExtension(File dir, String extension) {
		List<File> files = new ArrayList<File>();// 集合
		File temp = null;// 临时文件变量
		for (File file : dir.listFiles()) {
			temp = file;
			if (temp.isFile()) {
				String fileName = temp.getName();
				String fileEx = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());//获取文件扩展名
	
				if (extension.equals(fileEx)) {
					files.add(temp);
				}
			} else {
				//递归查找子目录
				files.addAll(findFilesByExtension(file,extension));
			}
		}
		return files;
	}
	
	/**
	 * Deletes every ASCII and full-width punctuation character in the class, then trims the ends:
	 * "A公司（北京）" becomes "A公司北京". Hyphens, underscores and inner spaces are kept.
	 */
	public static String stripPunctuation(String str) throws PatternSyntaxException{
        String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
	/**
	 * Returns null when the connection fails or BitmapFactory cannot decode the stream; the stream
	 * is closed and the connection dropped in finally either way.
	 */
	public static android.graphics.Bitmap downloadBitmap(String url) {
		URL uri = null;
		try {
			uri = new URL(com.lannolin.util.AppUtils.hostUrl(url));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		HttpURLConnection urlConnection = null;
		android.graphics.Bitmap ret = null;
		InputStream in = null;
		try {
			urlConnection = (HttpURLConnection) uri.openConnection();
			urlConnection.setDoInput(true);
			urlConnection.connect();

			in = urlConnection.getInputStream();

			ret = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return ret;
	}
	
	/**
	 * Shows the pop_window layout below anchor; its two entries open the help page or the main
	 * tab, and their listeners then dismiss the popup.
	 */
	public static void showPopupMenu(final View anchor,Context context){
		LayoutInflater mLayoutInflater = LayoutInflater.from(context);
		View view = mLayoutInflater.inflate(R.layout.pop_window, null);
		// The final true makes the popup focusable.
		final PopupWindow mPopupWindow = new PopupWindow(view,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		
		TextView help = (TextView) view.findViewById(R.id.tx1);
		TextView main = (TextView) view.findViewById(R.id.tx2);
		help.setOnClickListener(new HelpClickListener(context, mPopupWindow));
		main.setOnClickListener(new MainClickListener(context, mPopupWindow));

		mPopupWindow.setTouchable(true);
		// The interceptor returns false, so touches keep their normal handling.
		mPopupWindow.setTouchInterceptor(new NoOpTouchListener());

		mPopupWindow.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.pagebg));
		mPopupWindow.showAsDropDown(anchor);
	}
}
