/*
 * Ajax callback that, after a successful download, stores the response text in preferences under
 * the page URL as the key.
 */
package com.lannolin.activity.main;

import com.lannolin.util.PreferenceUtils;

import net.tsz.afinal.http.AjaxCallBack;

class HtmlCacheCallback extends AjaxCallBack<String> {

    final HtmlUrlActivity activity;
    private final String url;

    HtmlCacheCallback(HtmlUrlActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    //缓存页面
    @Override
    public void onSuccess(String result) {
        // This class adds no failure handling, so only successful responses are stored.
        super.onSuccess(result);
        PreferenceUtils.putString(url, result);
    }
}
