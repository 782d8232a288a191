/*
 * Toggles pause and play through the controller on a tap, then calls show(5000) on it.
 */
package com.lannolin.activity.video;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {
	final MyMediaController controller;

	PlayPauseClickListener(MyMediaController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View arg0) {
		controller.doPauseResume();
		controller.show(5000);
	}
}
