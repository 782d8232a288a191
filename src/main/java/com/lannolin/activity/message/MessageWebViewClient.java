/*
 * Keeps link navigation inside the tapped WebView, passing each URL through AppUtils.hostUrl
 * before loading it.
 */
package com.lannolin.activity.message;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannolin.util.AppUtils;

class MessageWebViewClient extends WebViewClient {

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(AppUtils.hostUrl(url));
		// Returning true tells the WebView this load was handled here, so it does not load the
		// original URL itself.
		return true;
	}

	final SendMessageFragment fragment;

	MessageWebViewClient(SendMessageFragment fragment) {
		this.fragment = fragment;
	}
}
