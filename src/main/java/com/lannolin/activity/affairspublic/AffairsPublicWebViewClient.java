/*
 * Keeps every link followed inside the WebView in that same view: each URL is passed through
 * AppUtils.hostUrl and loaded there, and returning true stops the default navigation.
 */
package com.lannolin.activity.affairspublic;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannolin.util.AppUtils;

class AffairsPublicWebViewClient extends WebViewClient {
    final AffairsPublicFragment fragment;

    AffairsPublicWebViewClient(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(AppUtils.hostUrl(url));
        return true;
    }
}
