/*
 * Shows the page linked from a tapped push notification and decides where the back key leads.
 * onCreate parses the JSON in EXTRA_EXTRA, keeps its "url" and "type" fields, and loads the url
 * only when its scheme is http or https. PageWebViewClient logs when pages start and finish.
 * onKeyDown later reads the type stored by onCreate to choose the next screen; with no type, it
 * opens the default main screen.
 */
package com.lannolin.jpushdemo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lannolin.R;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends Activity {
	private WebView webView;
	private String type;
	private String url;
	private Intent nextIntent;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushweb);
		
		webView=(WebView) findViewById(R.id.push);
		WebSettings webSettings=webView.getSettings();
		//启用javascript
		webSettings.setJavaScriptEnabled(true);
		//使系统浏览器不接管
		webView.setWebViewClient(new PageWebViewClient());
		//设置使网页适应手机
		WebSettings settings=webView.getSettings();
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		TextView tv = new TextView(this);
		tv.setText("用户自定义打开的Activity");
		//获取消息内容
		if(getIntent()!=null){
			Bundle bundle =getIntent().getExtras();
			try {
				// getString throws JSONException when "url" or "type" is missing. The catch then
				// leaves the missing fields null, so a null type sends back-navigation to
				// NewMainActivity.
				JSONObject json=new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
				url=json.getString("url");
				type=json.getString("type");
				if (isWebUrl(url)) {
					webView.loadUrl(AppUtils.hostUrl(url));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		
		
	}

	private static boolean isWebUrl(String url) {
		if (url == null) {
			return false;
		}
		String scheme = Uri.parse(url.trim()).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	public class PageWebViewClient extends WebViewClient{
		
		public boolean loadUrlInView(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			Log.d("WebView", "onPageStarted");
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			Log.d("WebView", "onPageFinished ");
			super.onPageFinished(view, url);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Types "1" to "4" open MainTabActivity with a tab label in the "index" extra. Any other
		// type, null included, opens NewMainActivity. The activity then finishes, and returning
		// true consumes the key.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if("1".equals(type)){
				nextIntent = new Intent(this, MainTabActivity.class);
				nextIntent.putExtra("index", "新闻动态");
			}else if("2".equals(type)){
				nextIntent = new Intent(this, MainTabActivity.class);
				nextIntent.putExtra("index", "图片报道");
			}else if("3".equals(type)){
				nextIntent = new Intent(this, MainTabActivity.class);
				nextIntent.putExtra("index", "政务公开");
			}else if("4".equals(type)){
				nextIntent = new Intent(this, MainTabActivity.class);
				nextIntent.putExtra("index", "视频报道");
			}else{
				nextIntent = new Intent(this, NewMainActivity.class);
			}
			startActivity(nextIntent);
			TestActivity.this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
