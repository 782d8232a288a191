/*
 * Calls AppUtils.loadAttention and then opens AttentionActivty, so the new screen starts only
 * after the load call has returned.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;

import com.lannolin.publicity.attion.AttentionActivty;
import com.lannolin.publicity.until.AppUtils;

class OpenAttentionListener implements View.OnClickListener {
	final Select_Two_Activity activity;

	OpenAttentionListener(Select_Two_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppUtils.loadAttention();
		Intent i = new Intent(activity.getActivity(),
				AttentionActivty.class);
		activity.startActivity(i);
	}
}
