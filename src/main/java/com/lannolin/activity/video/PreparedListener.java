package com.lannolin.activity.video;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {
	final MyVideoView view;

	PreparedListener(MyVideoView view) {
		this.view = view;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// State codes: 2 prepared, 3 playing, 5 completed, -1 error.
		view.currentState = 2; // prepared

		view.canSeekForward = true;
		view.canSeekBack = (true);
		view.canPause = (true);

		if (view.onPreparedListener != null) {
			// The client listener receives the MediaPlayer.
			view.onPreparedListener.onPrepared(mp);
		}
		if (view.mediaController != null) {
			view.mediaController.setEnabled(true);
		}
		view.videoWidth = view.mediaPlayer.getVideoWidth();
		view.videoHeight = view.mediaPlayer.getVideoHeight();

		int seekToPosition = view.seekWhenPrepared;
		// Applies a seek requested before preparation. 0 means none is pending.
		if (seekToPosition != 0) {
			view.seekTo(seekToPosition);
		}
		if (view.videoWidth != 0 && view.videoHeight != 0) {
			view.getHolder().setFixedSize(view.videoWidth, view.videoHeight);
			// Only go on once the surface already has the video's size
			if (view.surfaceWidth != view.videoWidth || view.surfaceHeight != view.videoHeight) {
				return;
			}
		} else if (view.targetState == 3) { // playing
			view.start();
			return;
		}
		if (view.targetState == 3) { // playing
			view.start();
			if (view.mediaController != null) {
				view.mediaController.show();
			}
		} else {
			if (!view.isPlaying() && (seekToPosition != 0 || view.getCurrentPosition() > 0)) {

				if (view.mediaController != null) {
					// Show the media controls when we're paused into a video
					// and make 'em stick.
					view.mediaController.show(0);
				}
			}
		}
	}
}
