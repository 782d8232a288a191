package com.lannolin.activity.main;

import com.lannolin.util.PreferenceUtils;

import net.tsz.afinal.http.a;

class HtmlCacheCallback extends a<String> {

    final HtmlUrlActivity activity;
    private final String url;

    HtmlCacheCallback(HtmlUrlActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    //缓存页面
    @Override
    public void a(String result) {
        super.a(result);
        PreferenceUtils.putString(url, result);
    }
}
