/*
 * Opens the shared AppUtils popup menu for the clicked view, using the activity returned by
 * getActivity as its context.
 */
package com.lannolin.publicity.select;

import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class ViewClickListener implements View.OnClickListener {
	final Select_Two_Activity activity;

	ViewClickListener(Select_Two_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppUtils.showPopupMenu(v, activity.getActivity());
	}
}
