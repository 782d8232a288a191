/*
 * Loads a URL returned by a request into one of two SaicInfoActivity web views: mode 1 uses
 * mainFunctionWebView, mode 4 uses staffWebView, and other modes are ignored.
 */
package com.lannolin.activity.saicinfo;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.util.AppUtils;

class SaicInfoActivityWebCallback implements BaseActivity.ActivityDataCallback<String> {
	private final int mode;
	final SaicInfoActivity activity;

	SaicInfoActivityWebCallback(SaicInfoActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onResult(String url, boolean isCache) {
		switch (mode) {
		case 1:
			// JavaScript and the smallest text size are set before loadUrl, so the page renders
			// with them; the URL passes through AppUtils.hostUrl first.
			activity.mainFunctionWebView.getSettings().setJavaScriptEnabled(true);
			activity.mainFunctionWebView.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
			activity.mainFunctionWebView.loadUrl(AppUtils.hostUrl(url));
			break;
		case 4:
			activity.staffWebView.getSettings().setJavaScriptEnabled(true);
			activity.staffWebView.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
			activity.staffWebView.loadUrl(AppUtils.hostUrl(url));
			break;
		default:
			break;
		}
	}
}
