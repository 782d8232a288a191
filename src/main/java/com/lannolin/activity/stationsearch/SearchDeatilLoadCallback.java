/*
 * Stores the body of a successful post through PreferenceUtils.putString, keyed by the requested
 * URL; only onSuccess stores anything.
 */
package com.lannolin.activity.stationsearch;

import com.lannolin.util.PreferenceUtils;

class SearchDeatilLoadCallback extends net.tsz.afinal.http.AjaxCallBack<String> {
	private final String url;
	final SearchDeatilActivity activity;
	
	SearchDeatilLoadCallback(SearchDeatilActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onSuccess(String str) {
		super.onSuccess(str);
		PreferenceUtils.putString(url, str);
	}
}
