/*
 * Watches the load progress reported for the WebView and hides SearchDeatilActivity's progress bar
 * at 100; values below 100 change nothing.
 */
package com.lannolin.activity.stationsearch;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// 页面加载完成后隐藏进度条
class SearchDeatilWebChromeClient extends WebChromeClient {
	final SearchDeatilActivity activity;
	
	SearchDeatilWebChromeClient(SearchDeatilActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		}
	}
}
