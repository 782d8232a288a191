/*
 * Moves playback back 5 seconds from the current position, refreshes the progress display and
 * calls show(5000) on the controller, as fast forward does.
 */
package com.lannolin.activity.video;

import android.view.View;

class RewindClickListener implements View.OnClickListener {
	final MyMediaController controller;

	RewindClickListener(MyMediaController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View arg0) {
		int pos = controller.player.getCurrentPosition();
		pos -= 5000; // milliseconds
		controller.player.seekTo(pos);
		controller.setProgress();
		controller.show(5000);
	}
}
