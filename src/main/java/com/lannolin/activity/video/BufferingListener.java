/*
 * Copies each buffering percentage the MediaPlayer reports into the video view's
 * currentBufferPercentage field.
 */
package com.lannolin.activity.video;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
	final MyVideoView view;

	BufferingListener(MyVideoView view) {
		this.view = view;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		view.currentBufferPercentage = percent;
	}
}
