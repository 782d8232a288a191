/*
 * Click listener that closes the given ApplyStatDetailActivity by calling finish on it, whatever
 * view it is attached to.
 */
package com.lannolin.activity.infoquery;

import android.view.View;
import android.view.View.OnClickListener;

class FinishClickListener implements OnClickListener {
	final ApplyStatDetailActivity activity;
	
	FinishClickListener(ApplyStatDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
