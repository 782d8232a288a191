/*
 * Click handler tied to the application status detail screen; its onClick body is empty, so taps
 * do nothing.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

class ApplyStatDetailClickListener implements View.OnClickListener {
	final ApplyStatDetailActivity activity;
	
	ApplyStatDetailClickListener(ApplyStatDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
