/*
 * Web chrome client that hides the activity's progress bar once loading reports 100 percent. Lower
 * values leave the bar unchanged, and this class never shows it again.
 */
package com.lannolin.activity.main;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HtmlProgressChromeClient extends WebChromeClient {
    final HtmlUrlActivity activity;

    HtmlProgressChromeClient(HtmlUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (progress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
