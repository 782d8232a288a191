/*
 * Opens the detail screen for a tapped row, passing that row's regNum and intCls from
 * activity.apply.list as intent extras.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ApplyStatItemClickListener implements AdapterView.OnItemClickListener {
	final ApplyStatListActivity activity;

	ApplyStatItemClickListener(ApplyStatListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.context,ApplyStatDetailActivity.class);
		// The tapped position is used directly as an index into activity.apply.list, so each row
		// must match one entry of that list.
		intent.putExtra("regNum", activity.apply.list.get(position).regNum);
		intent.putExtra("intCls", activity.apply.list.get(position).intCls);
		activity.startActivity(intent);

	}
}
