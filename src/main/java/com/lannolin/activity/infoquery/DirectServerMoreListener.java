/*
 * Footer tap handler for the DirectServerActivity list. It shows a short 数据已加载完 toast once noMore
 * is set, and otherwise calls loadMore().
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

class DirectServerMoreListener implements View.OnClickListener {
	final DirectServerActivity activity;

	DirectServerMoreListener(DirectServerActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ShowToast")
	@Override
	public void onClick(View v) {
		if (activity.noMore) {
			Toast.makeText(activity, "数据已加载完", 0).show();
		} else
			activity.loadMore();
	}
}
