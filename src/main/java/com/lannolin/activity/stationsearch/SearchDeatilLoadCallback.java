package com.lannolin.activity.stationsearch;

import com.lannolin.util.PreferenceUtils;

class SearchDeatilLoadCallback extends net.tsz.afinal.http.a<String> {
	private final String url;
	final SearchDeatilActivity activity;
	
	SearchDeatilLoadCallback(SearchDeatilActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void a(String str) {
		super.a(str);
		PreferenceUtils.putString(url, str);
	}
}
