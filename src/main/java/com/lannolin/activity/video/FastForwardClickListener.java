/*
 * Jumps playback 15 seconds forward from the current position, refreshes the progress display,
 * then calls show(5000) on the controller.
 */
package com.lannolin.activity.video;

import android.view.View;

class FastForwardClickListener implements View.OnClickListener {
	final MyMediaController controller;

	FastForwardClickListener(MyMediaController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View arg0) {
		int pos = controller.player.getCurrentPosition();
		pos += 15000; // milliseconds
		controller.player.seekTo(pos);
		controller.setProgress();
		controller.show(5000);
	}
}
