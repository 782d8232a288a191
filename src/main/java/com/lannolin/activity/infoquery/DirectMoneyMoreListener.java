/*
 * Load-more handler: once noMore is set it shows a short 数据已加载完 ("all data loaded") toast;
 * otherwise it asks the activity for the next page.
 */
package com.lannolin.activity.infoquery;

import android.view.View;
import android.widget.Toast;

class DirectMoneyMoreListener implements View.OnClickListener {
	final DirectMoneyActivity activity;

	DirectMoneyMoreListener(DirectMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.noMore) {
			Toast.makeText(activity, "数据已加载完", 0).show();
		} else
			activity.loadMore();
	}
}
