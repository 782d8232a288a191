/*
 * Load-more footer handler for the area list that picks one action from two flags.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

class DirectAreaMoreListener implements View.OnClickListener {
	final DirectAreaActivity activity;

	DirectAreaMoreListener(DirectAreaActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ShowToast")
	@Override
	public void onClick(View v) {
		// A pending reload takes priority over noMore, and loadMore() runs only when neither flag
		// is set.
		if (activity.noMore && !activity.reloading) {
			Toast.makeText(activity, "数据已加载完", 0).show();
		} else if (activity.reloading) {
			activity.reload();
		} else
			activity.loadMore();
	}
}
