/*
 * Click handler for the status list screen; its onClick is empty, so clicks have no effect.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

class ApplyStatListClickListener implements View.OnClickListener {
	final ApplyStatListActivity activity;
	
	ApplyStatListClickListener(ApplyStatListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
