/*
 * Back button handler for the enterprise details screen: a click finishes that activity.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

class EnterpriseDetailBackListener implements View.OnClickListener {
	final EnterpriseDetailsAcitity activity;

	EnterpriseDetailBackListener(EnterpriseDetailsAcitity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
