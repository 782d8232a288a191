/*
 * Tracks the video view's drawing surface. A size change may start playback. Creating the surface
 * either resumes a suspended player or opens the video, and destroying it hides the controls and
 * releases the player unless the player is suspended.
 */
package com.lannolin.activity.video;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {
	final MyVideoView view;

	SurfaceCallback(MyVideoView view) {
		this.view = view;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		view.surfaceWidth = w;
		view.surfaceHeight = h;
		boolean isValidState = (view.targetState == 3); // playing
		boolean hasValidSize = (view.videoWidth == w && view.videoHeight == h);
		// Starts only when playing is the target and the surface already matches the video size,
		// which is the case PreparedListener leaves waiting for.
		if (view.mediaPlayer != null && isValidState && hasValidSize) {
			if (view.seekWhenPrepared != 0) {
				view.seekTo(view.seekWhenPrepared);
			}
			view.start();
			if (view.mediaController != null) {
				view.mediaController.show();
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		view.surfaceHolder = holder;
		Logger.debug(view.tag, "surfaceCreated");
		// 6 = suspended, 7 = resume requested
		if ((view.mediaPlayer != null) && (view.currentState == 6) && (view.targetState == 7)) {
			view.mediaPlayer.setDisplay(view.surfaceHolder);
			view.resume();
		} else {
			view.openVideo();
			Logger.debug(view.tag, "surfaceCreated openVideo");
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// after we return from this we can't use the surface any more
		view.surfaceHolder = null;
		if (view.mediaController != null) {
			view.mediaController.hide();
		}
		// A suspended player (state 6) is kept so that surfaceCreated can attach it to the new
		// surface and resume it.
		if (view.currentState != 6) {
			view.release(true);
		}
	}
}
