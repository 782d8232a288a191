/*
 * Saves each successful response body as a string under the key fixed at construction, using
 * PreferenceUtils.
 */
package com.lannolin.activity.newstrends;

import com.lannolin.util.PreferenceUtils;

/**
 * 保存请求返回的内容
 */
class ContentCacheCallback extends net.tsz.afinal.http.AjaxCallBack {
	final NewsContentActivity activity;
	private final String cacheKey;

	ContentCacheCallback(NewsContentActivity activity, String key) {
		super();
		this.activity = activity;
		this.cacheKey = key;
		return;
	}

	@Override
	public void onSuccess(Object data) {
		super.onSuccess(data);
		// The cast expects the response as a String; any other type throws ClassCastException
		// before anything is stored.
		String content = ((String) data);
		PreferenceUtils.putString(this.cacheKey, content);
		return;
	}
}
