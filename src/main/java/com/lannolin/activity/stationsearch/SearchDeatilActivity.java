/*
 * Shows a page whose URL arrives as the "url" intent extra, in a configured WebView. initLayout
 * reads the extra and findViews binds the views. loadData needs both: it sets the listeners, zoom
 * and layout, then loads the page. When the network is available it shows the live page and also
 * posts to the same URL, so SearchDeatilLoadCallback can store the response under that URL.
 * Offline, it shows the stored HTML if there is any; otherwise it still tries the live URL.
 * Downloads are handed to another app through ACTION_VIEW.
 */
package com.lannolin.activity.stationsearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.util.AppUtils;
import com.lannolin.util.HttpUtils;
import com.lannolin.util.PreferenceUtils;

public class SearchDeatilActivity extends BaseActivity implements
		View.OnClickListener {

	private ImageView backButton;
	private WebView webView;
	private String url;
	/**
	 * Package-visible so that SearchDeatilWebChromeClient can hide it once progress reaches 100.
	 */
	ProgressBar progressBar;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void loadData() {
		WebSettings settings = webView.getSettings();
		webView.setDownloadListener(new SearchDeatilDownloadListener());
		webView.setWebChromeClient(new SearchDeatilWebChromeClient(this));

		// 根据屏幕密度选择WebView的默认缩放
		int densityDpi = getResources().getDisplayMetrics().densityDpi;
		WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
		// Low density gets CLOSE, medium gets MEDIUM and high gets FAR; any other density, for
		// example xhdpi at 320, keeps the MEDIUM default.
		switch (densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			zoomDensity = WebSettings.ZoomDensity.CLOSE;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			zoomDensity = WebSettings.ZoomDensity.MEDIUM;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			zoomDensity = WebSettings.ZoomDensity.FAR;
			break;
		default:
			break;
		}

		settings.setDefaultZoom(zoomDensity);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		// Online: the page is displayed and, separately, its HTML is fetched again for storage.
		if (HttpUtils.isNetworkAvailable(this)) {
			webView.loadUrl(AppUtils.hostUrl(url));
			loadRemotePage(url);
		} else {
			// Offline: HTML is looked up under the raw url, not the hostUrl form; an empty result
			// falls back to loading the URL.
			String html = PreferenceUtils.getString2(url);
			if (TextUtils.isEmpty(html)) {
				webView.loadUrl(AppUtils.hostUrl(url));
			} else {
				webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
			}
		}

		// Later link navigation goes through SearchDeatilWebViewClient, which keeps it inside this
		// WebView.
		webView.setWebViewClient(new SearchDeatilWebViewClient(this));
	}

	/**
	 * Logs the download details and opens the URL with ACTION_VIEW, so another app handles the
	 * file; nothing is downloaded here.
	 */
	private class SearchDeatilDownloadListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			Log.i("tag", "url=" + url);
			Log.i("tag", "userAgent=" + userAgent);
			Log.i("tag", "contentDisposition=" + contentDisposition);
			Log.i("tag", "mimetype=" + mimetype);
			Log.i("tag", "contentLength=" + contentLength);

			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);

		}
	}

	// 远程加载页面并缓存其内容
	private void loadRemotePage(String url) {
		// Posts with empty parameters, and a null or empty url sends nothing. The response is
		// stored only in SearchDeatilLoadCallback.onSuccess.
		if (!TextUtils.isEmpty(url)) {
			new net.tsz.afinal.FinalHttp().post(url, new net.tsz.afinal.http.AjaxParams(),
					new SearchDeatilLoadCallback(this, url));
		}
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.search_deatil);
		Intent intent = getIntent();
		// url stays null when the caller passes no "url" extra.
		url = intent.getStringExtra("url");
	}

	@Override
	protected void findViews() {
		webView = (WebView) findViewById(R.id.webView1);
		backButton = (ImageView) findViewById(R.id.img_back);
		progressBar = (ProgressBar) findViewById(R.id.webview_pb);
		// The back image finishes the activity through onClick.
		backButton.setOnClickListener(this);
	}

	@Override
	protected void setListeners() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;

		default:
			break;
		}
	}

}
