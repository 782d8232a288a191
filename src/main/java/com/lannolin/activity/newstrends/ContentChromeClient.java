package com.lannolin.activity.newstrends;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * ChromeClient控制WebView
 */
class ContentChromeClient extends WebChromeClient {
    final NewsContentActivity activity;

    ContentChromeClient(NewsContentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar hides only once progress reaches 100. Nothing here shows it again.
        if (newProgress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
