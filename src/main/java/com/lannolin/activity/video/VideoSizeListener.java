/*
 * On a size change, reads the width and height again from the view's MediaPlayer rather than from
 * the callback arguments, and fixes the surface to that size only when both are nonzero.
 */
package com.lannolin.activity.video;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
	final MyVideoView view;

	VideoSizeListener(MyVideoView view) {
		this.view = view;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		view.videoWidth = view.mediaPlayer.getVideoWidth();
		view.videoHeight = view.mediaPlayer.getVideoHeight();
		if (view.videoWidth != 0 && view.videoHeight != 0) {
			view.getHolder().setFixedSize(view.videoWidth, view.videoHeight);
		}
	}
}
