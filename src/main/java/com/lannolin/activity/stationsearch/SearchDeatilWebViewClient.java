/*
 * Keeps each link the page follows inside the same WebView, passing the URL through
 * AppUtils.hostUrl first.
 */
package com.lannolin.activity.stationsearch;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannolin.util.AppUtils;

class SearchDeatilWebViewClient extends WebViewClient {
	final SearchDeatilActivity activity;
	
	SearchDeatilWebViewClient(SearchDeatilActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(AppUtils.hostUrl(url));
		// Returning true tells the WebView that this method handled the load.
		return true;
	}
}
