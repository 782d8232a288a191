/*
 * Stand-in for the afinal library (net.tsz.afinal), which no package registry reachable here
 * serves. Written from this app's callers only: it offers just the members they use.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lannolin.util.AppUtils;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one HTTP request a call, on its own background thread, and reports to the callback on
 * the main thread: onStart, then onLoading (only with progress on), then onSuccess with the
 * UTF-8 body for a 2xx answer, else onFailure. Every url goes through AppUtils.hostUrl first.
 */
public class FinalHttp {
    private static final int CONNECT_TIMEOUT = 15 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public FinalHttp() {
    }

    public <T> void get(String url, AjaxCallBack<T> callBack) {
        get(url, null, callBack);
    }

    /** GET with the params appended to the url's query string. */
    public <T> void get(String url, AjaxParams params, AjaxCallBack<T> callBack) {
        String query = params == null ? "" : params.getParamString();
        if (query.length() > 0) {
            url = url + (url.indexOf('?') < 0 ? "?" : "&") + query;
        }
        send("GET", url, null, callBack);
    }

    /** POST with the params as an application/x-www-form-urlencoded UTF-8 body. */
    public <T> void post(String url, AjaxParams params, AjaxCallBack<T> callBack) {
        send("POST", url, params == null ? "" : params.getParamString(), callBack);
    }

    private <T> void send(final String method, final String url, final String body,
            final AjaxCallBack<T> callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                request(method, url, body, callBack);
            }
        }, "FinalHttp").start();
    }

    /** Runs on the background thread; body is null for a GET. */
    @SuppressWarnings("unchecked")
    private <T> void request(String method, String url, String body, final AjaxCallBack<T> callBack) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(AppUtils.hostUrl(url)).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestMethod(method);
            if (body != null) {
                byte[] bytes = body.getBytes("UTF-8");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            final int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                final String message = conn.getResponseMessage();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(new IOException("HTTP " + status + " " + message),
                                status, message);
                    }
                });
                return;
            }
            final String text = new String(readBody(conn, callBack), "UTF-8");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess((T) text);
                }
            });
        } catch (final Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFailure(e, 0, e.getMessage());
                }
            });
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Reads the whole body. With progress on, onLoading is posted at most once per rate ms while
     * reading, and once more at the end.
     */
    private byte[] readBody(HttpURLConnection conn, final AjaxCallBack<?> callBack)
            throws IOException {
        final long count = conn.getContentLength();
        InputStream in = conn.getInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            long lastReport = 0;
            long reported = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                long now = SystemClock.uptimeMillis();
                if (callBack.isProgress() && now - lastReport >= callBack.getRate()) {
                    lastReport = now;
                    reported = out.size();
                    postLoading(callBack, count, reported);
                }
            }
            if (callBack.isProgress() && reported != out.size()) {
                postLoading(callBack, count, out.size());
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private void postLoading(final AjaxCallBack<?> callBack, final long count, final long current) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(count, current);
            }
        });
    }
}
