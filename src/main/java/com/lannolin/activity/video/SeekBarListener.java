/*
 * Turns seek bar drags into seeks. While a drag lasts, the controller stays shown, the dragging
 * flag is set and queued progress refreshes are dropped. Each move by the user seeks and updates
 * the time text, and releasing the bar restarts the refresh cycle.
 */
package com.lannolin.activity.video;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final MyMediaController controller;

	SeekBarListener(MyMediaController controller) {
		this.controller = controller;
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
		controller.show(3600000);
		controller.dragging = true;
		// Message 2 is the one ControllerHandler uses for the repeating progress refresh, so
		// dropping it stops refreshes during the drag.
		controller.handler.removeMessages(2);
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
		if (!fromuser || controller.seekDisabled) {
			// We're not interested in programmatically generated changes to
			// the progress bar's position.
			return;
		}
		long duration = controller.player.getDuration();
		// Progress is read as thousandths of the duration and computed in long to avoid int
		// overflow: 120000 ms at progress 250 seeks to 30000.
		long newposition = (duration * progress) / 1000L;
		controller.player.seekTo((int) newposition);
		if (controller.currentTimeView != null) {
			controller.currentTimeView.setText(controller.stringForTime((int) newposition));
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		controller.dragging = false;
		controller.setProgress();
		controller.updatePausePlay();
		controller.show(5000);
		// Restart the periodic progress updates
		controller.handler.sendEmptyMessage(2);
	}
}
