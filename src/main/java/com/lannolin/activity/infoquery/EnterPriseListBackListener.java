/*
 * Back button handler for the enterprise list: a click finishes the activity.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

class EnterPriseListBackListener implements View.OnClickListener {
	final EnterPriseListActivity activity;

	EnterPriseListBackListener(EnterPriseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
