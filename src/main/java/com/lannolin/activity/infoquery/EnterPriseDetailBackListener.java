package com.lannolin.activity.infoquery;

import android.view.View;

/**
 * Back button handler that finishes the enterprise detail screen.
 */
class EnterPriseDetailBackListener implements View.OnClickListener {
	final EnterPriseDetailActivity activity;

	EnterPriseDetailBackListener(EnterPriseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
