package com.lannolin.activity.video;

import android.os.Handler;
import android.os.Message;

/**
 * Message 2 refreshes the progress display and reschedules itself. Message 1 hides the controller.
 */
class ControllerHandler extends Handler {
	final MyMediaController controller;

	ControllerHandler(MyMediaController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		int pos;
		switch (msg.what) {
		case 2:
			// Refresh the progress again at the next full second while shown and playing
			pos = controller.setProgress();
			if (!controller.dragging && controller.showing && controller.player.isPlaying()) {
				msg = obtainMessage(2);
				// E.g. pos 12345 gives a delay of 655, so the next refresh lands at 13000.
				sendMessageDelayed(msg, 1000 - (pos % 1000));
			}
			break;
		case 1:
			controller.hide();
			break;
		}
	}
}
