/*
 * Shows one item's detail page in a WebView. loadData reads the type, id and title from the
 * launching intent, sets up the WebView, and picks an endpoint and parser from the type. It then
 * builds a cache key from the endpoint and id. When the device is offline and that key has a saved
 * page, the page is shown from cache; otherwise the page is requested through ContentUrlCallback.
 * initLayout reads wordSize from preferences, so it must run before loadData. downloadFile passes
 * the same cache key to its callback.
 */
package com.lannolin.activity.newstrends;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.parser.HtmlUrlParser;
import com.lannolin.parser.WebUrlParser;
import com.lannolin.util.HttpUtils;
import com.lannolin.util.PreferenceUtils;
import com.lannolin.vo.RequestVo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import java.util.LinkedHashMap;

public class NewsContentActivity extends BaseActivity implements View.OnClickListener{
	
	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void loadData() {
		// A missing "type" extra defaults to 0, which selects the main-news detail endpoint.
		int type = getIntent().getIntExtra("type", 0);
		String newsId = getIntent().getStringExtra("newsId");
		String topTitle = getIntent().getStringExtra("topTitle");
		titleView.setText(topTitle);
		webView.setWebChromeClient(new ContentChromeClient(this));
		webView.setDownloadListener(new ExternalDownloadListener());
		WebSettings settings = webView.getSettings();
		// Maps screen density to default zoom: 120 dpi gives CLOSE, 240 gives FAR, and 160 or any
		// other value, such as 320, gives MEDIUM.
		switch (getResources().getDisplayMetrics().densityDpi) {
		case 120:
			settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
			break;
		case 160:
			settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
			break;
		case 240:
			settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
			break;
		default:
			settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
			break;
		}
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		webView.setWebViewClient(new ContentWebViewClient(this));
		RequestVo requestVo = new RequestVo();
		requestVo.context = this;
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// wordSize comes from preferences in initLayout and is 1 when nothing is stored.
		params.put("wordSize", new StringBuilder(String.valueOf(wordSize)).toString() );
		// Types 0–5 each choose one endpoint. Only type 3 sends the id under "TopicId" and parses
		// with WebUrlParser; the others send "id" and use HtmlUrlParser.
		switch (type) {
		case 0:
			params.put("id", newsId);
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/news/DetailMainNewsHtml.action";
			requestVo.jsonParser = new HtmlUrlParser();
			break;
		case 1:
			params.put("id", newsId);
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/news/DetailLeaderActivitysHtml.action";
			requestVo.jsonParser = new HtmlUrlParser();
			break;
		case 2:
			params.put("id", newsId);
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/news/DetailPlaceNewsHtml.action";
			requestVo.jsonParser = new HtmlUrlParser();
			break;
		case 3:
			params.put("TopicId", newsId);
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/topic/TopicHtml.action";
			requestVo.jsonParser = new WebUrlParser();
			
			break;
		case 4:
			params.put("id", newsId);
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/picnews/DetailPicStoryHtml.action";
			requestVo.jsonParser = new HtmlUrlParser();
			
			break;
		case 5:
			params.put("id", newsId);
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/pubga/DetailPubGaHtml.action";
			requestVo.jsonParser = new HtmlUrlParser();
			
			break;
		}
		requestVo.requestDataMap = params;
		// The page kept for offline reading is stored under the call and the item's id.
		cacheKey = requestVo.requestUrl + "?id=" + newsId;
		// The key does not include wordSize. For type 3 it still uses "id=" while the request
		// sends "TopicId". For example, id 42 gives the endpoint followed by "?id=42".
		String cacheData=PreferenceUtils.getString2(cacheKey);
		//无网络且有缓存时直接显示缓存的页面
		if(!HttpUtils.isNetworkAvailable(this)&&!TextUtils.isEmpty(cacheData)){
			// Cached HTML is loaded with an empty base URL as UTF-8 text.
			webView.loadDataWithBaseURL("", cacheData, "text/html", "UTF-8", "");
		}else{
			// A request is made whenever the device is online or there is no cached page, so
			// offline with no cache still goes to the network.
			requestData(requestVo, new ContentUrlCallback(this));
		}
		
	}
	

	
	
	/**
	 * Posts to the URL with no parameters and gives the callback the key that loadData reads
	 * cached pages from.
	 */
	final void downloadFile(String url) {
		new FinalHttp().post(url, new AjaxParams(), new ContentCacheCallback(this, cacheKey));
	}
	
	/**
	 * Logs each download's details and then hands the URL to any app that handles ACTION_VIEW.
	 * startActivity throws ActivityNotFoundException if no app can handle it.
	 */
	private class ExternalDownloadListener implements DownloadListener{

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			Log.i("tag", "url="+url);
			Log.i("tag", "userAgent="+userAgent);
			Log.i("tag", "contentDisposition="+contentDisposition);
			Log.i("tag", "mimetype="+mimetype);
			Log.i("tag", "contentLength="+contentLength);
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			
		}
	}
	
	/**
	 * Preferences file "curuser" is opened with mode 0 (private). wordSize falls back to 1 when
	 * nothing is stored.
	 */
	@Override
	protected void initLayout() {
		setContentView(R.layout.html_url_activity);
		prefs = context.getSharedPreferences("curuser", 0);  
		wordSize = prefs.getInt("wordsize", 1);
		
	}

	@Override
	protected void findViews() {
		titleView = (TextView) findViewById(R.id.tvTitleContent);
		backButton = (Button) findViewById(R.id.bt_Back);
		refreshButton = (Button) findViewById(R.id.bt_Refresh);
		// The refresh button is hidden, so the bt_Refresh branch in onClick only runs if the
		// button is made visible again.
		refreshButton.setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.webview);
		progressBar = (ProgressBar) findViewById(R.id.webview_pb);
		
	}

	@Override
	protected void setListeners() {
		backButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		
	}
	private TextView titleView;
	private Button backButton;
	WebView webView;
	ProgressBar progressBar;
	private Button refreshButton;
	String loadedUrl;
	String cacheKey;
	private SharedPreferences prefs;
	private int wordSize;

	/**
	 * Refresh reruns loadData, which reconfigures the WebView and either reloads the cached page
	 * or requests the page again.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_Back:
			finish();
			break;
		case R.id.bt_Refresh:
			loadData();
			break;	
		default:
			break;
		}
	}
}
