/*
 * Hides the activity's topLayout; because it is a Runnable, it can be posted to run on the UI
 * thread.
 */
package com.lannolin.publicity.select;

import android.view.View;

class HideProgressRunnable implements Runnable {
	final Select_Two_Activity activity;

	HideProgressRunnable(Select_Two_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.topLayout.setVisibility(View.GONE);
	}
}
