/*
 * Web chrome client for the message fragment's web views that leaves JavaScript alerts to the
 * default WebChromeClient handling.
 */
package com.lannolin.activity.message;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MessageWebChromeClient extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
            JsResult result) {
        // Delegating to super returns false, so the WebView shows its standard alert dialog.
        return super.onJsAlert(view, url, message, result);
    }

    final SendMessageFragment fragment;

    MessageWebChromeClient(SendMessageFragment fragment) {
        this.fragment = fragment;
    }



}
