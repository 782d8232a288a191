/*
 * Keeps paging links of the search web page inside the fragment's WebView and sends every other
 * link to SearchDeatilActivity.
 */
package com.lannolin.activity.stationsearch;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannolin.util.AppUtils;

class SearchWebViewClient extends WebViewClient {
	
	final SearchMessageFragment fragment;

	SearchWebViewClient(SearchMessageFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/*
	 * 分页
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Page links are passed through AppUtils.hostUrl and reloaded in place. Any other URL goes
		// to SearchDeatilActivity as the "url" extra. Returning true in both cases stops the
		// WebView from loading the URL itself.
		if(url.contains("search?page="))
		{
			view.loadUrl(AppUtils.hostUrl(url));
		}
		else{
			Intent i = new Intent(fragment.getActivity(), SearchDeatilActivity.class);
			i.putExtra("url", url);
			fragment.startActivity(i);
		}
		return true;
	}

}
