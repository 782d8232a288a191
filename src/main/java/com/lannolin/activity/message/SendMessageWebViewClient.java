/*
 * Keeps a link clicked in the wzdj web view inside that view only when the target, after
 * AppUtils.hostUrl, has the same scheme, host and port as the current page. Any other link goes to
 * whatever app handles ACTION_VIEW for it.
 */
package com.lannolin.activity.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannolin.util.AppUtils;

class SendMessageWebViewClient extends WebViewClient {
    final SendMessageFragment fragment;

    SendMessageWebViewClient(SendMessageFragment sendMessageFragment) {
        super();
        fragment = sendMessageFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isSameOrigin(view.getUrl(), AppUtils.hostUrl(url))) {
            view.loadUrl(AppUtils.hostUrl(url));
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets the start work from a non-Activity context. If no app can open the
                // link, the exception is only logged.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Always true, so the WebView never loads a link by itself.
        return true;
    }

    private static boolean isSameOrigin(String currentUrl, String targetUrl) {
        if (currentUrl == null || targetUrl == null) {
            return false;
        }
        Uri current = Uri.parse(currentUrl);
        Uri target = Uri.parse(targetUrl);
        // Ports are compared with Uri.getPort, which returns -1 when no port is written, so with
        // https an explicit :443 does not match the same address without a port.
        return current.getScheme() != null && current.getScheme().equalsIgnoreCase(target.getScheme())
                && current.getHost() != null && current.getHost().equalsIgnoreCase(target.getHost())
                && current.getPort() == target.getPort();
    }
}
