/*
 * Keeps navigation inside the help WebView by loading each clicked URL itself and returning true.
 */
package com.lannolin.publicity.until;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelpWebViewClient extends WebViewClient {
	final  UseHelpActivity activity;
	
	HelpWebViewClient(UseHelpActivity activity) {
		this.activity = activity;
	}
	
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
	
}
