/*
 * When playback ends, sets both the current and target state of the video view to completed, hides
 * its controller and passes the event on to the view's client listener.
 */
package com.lannolin.activity.video;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
	final MyVideoView view;

	CompletionListener(MyVideoView view) {
		this.view = view;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		view.currentState = 5; // playback completed
		view.targetState = 5;
		if (view.mediaController != null) {
			view.mediaController.hide();
		}
		if (view.onCompletionListener != null) {
			// The client listener is passed null, not the MediaPlayer.
			view.onCompletionListener.onCompletion(null);
		}
	}
}
