/*
 * Receives an address from a data request and normalises it with AppUtils.hostUrl. When the result
 * is a network URL, it loads it in the content activity's WebView and passes it to downloadFile;
 * otherwise it shows a long error toast.
 */
package com.lannolin.activity.newstrends;

import android.webkit.URLUtil;
import android.widget.Toast;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.util.AppUtils;

/**
 * 获取网址响应处理
 */
class ContentUrlCallback implements
		BaseActivity.ActivityDataCallback<String> {
	final NewsContentActivity activity;

	ContentUrlCallback(NewsContentActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public void onResult(String data, boolean cache) {
		this.activity.loadedUrl = AppUtils.hostUrl(data);
		// URLUtil.isNetworkUrl accepts only http and https addresses, so any other result ends up
		// in the toast branch.
		if (URLUtil.isNetworkUrl(this.activity.loadedUrl)) {
			this.activity.webView.loadUrl(this.activity.loadedUrl);
			this.activity.downloadFile(this.activity.loadedUrl);
		} else {
			Toast.makeText(this.activity, "对不起， 该网址有错误。",
					Toast.LENGTH_LONG).show();
		}
		return;
	}
}
