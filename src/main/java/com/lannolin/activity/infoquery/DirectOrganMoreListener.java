/*
 * Footer tap handler for the DirectOrganActivity list. Once a short page has set noMore it shows a
 * short 数据已加载完 toast; otherwise it calls loadMore().
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

class DirectOrganMoreListener implements View.OnClickListener {
	final DirectOrganActivity activity;

	DirectOrganMoreListener(DirectOrganActivity activity) {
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
