/*
 * Back button handler: a click finishes the list activity, returning to the screen below it.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

class ApplyStatListBackListener implements View.OnClickListener {
	final ApplyStatListActivity activity;
	
	ApplyStatListBackListener(ApplyStatListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
