/*
 * Shows a web page in a WebView, with the title and url taken from the "titile_name" and "url"
 * extras. When the device is offline, it shows HTML stored through PreferenceUtils under the url
 * instead.
 */
package com.lannolin.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.util.AppUtils;
import com.lannolin.util.HttpUtils;
import com.lannolin.util.PreferenceUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 网页浏览：标题取自"titile_name"，加载"url"，并缓存页面以便无网络时查看
 */
public class HtmlUrlActivity extends BaseActivity implements View.OnClickListener {
	private TextView titleView;
	private Button backButton;
	WebView webView;
	ProgressBar progressBar;
	private String url;

	@Override
	protected void initLayout() {
		setContentView(R.layout.html_url_activity);
	}

	@Override
	protected void findViews() {
		titleView = (TextView) findViewById(R.id.tvTitleContent);
		backButton = (Button) findViewById(R.id.bt_Back);
		// Only the back button is wired on this screen; the refresh button is hidden.
		findViewById(R.id.bt_Refresh).setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.webview);
		progressBar = (ProgressBar) findViewById(R.id.webview_pb);
	}

	@Override
	protected void setListeners() {
		backButton.setOnClickListener(this);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void loadData() {
		Intent intent = getIntent();
		titleView.setText(intent.getStringExtra("titile_name"));
		url = intent.getStringExtra("url");
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new HtmlProgressChromeClient(this));
		String cached = PreferenceUtils.getString2(url);
		// The cached HTML is used only when there is no network and a cache exists. Offline with
		// no cache still takes the url branch, and an empty url loads nothing.
		if (!HttpUtils.isNetworkAvailable(this) && !TextUtils.isEmpty(cached)) {
			webView.loadDataWithBaseURL("", cached, "text/html", "UTF-8", "");
		} else if (!TextUtils.isEmpty(url)) {
			// The WebView loads AppUtils.hostUrl(url), while a separate FinalHttp GET fetches the
			// raw url for HtmlCacheCallback.
			webView.loadUrl(AppUtils.hostUrl(url));
			new FinalHttp().get(url, new AjaxParams(), new HtmlCacheCallback(this, url));
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_Back) {
			finish();
		}
	}
}
