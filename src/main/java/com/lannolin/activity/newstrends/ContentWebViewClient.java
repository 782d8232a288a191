/*
 * Reports WebView load errors to the user as a long toast made of a fixed prefix followed by the
 * error description.
 */
package com.lannolin.activity.newstrends;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * WebViewClient控制WebView
 */
class ContentWebViewClient extends WebViewClient {
    final NewsContentActivity activity;

    ContentWebViewClient(NewsContentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only the description is shown; errorCode and failingUrl are not used.
        Toast.makeText(activity, "Sorry!" + description, Toast.LENGTH_LONG).show();
    }
}
