package com.lannolin.activity.video;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.lannolin.util.AppUtils;

import java.io.IOException;

/**
 * Plays a video on its surface, in the manner of Android's VideoView: the player is opened once both
 * the address and the surface exist. States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing,
 * 4 paused, 5 completed, 6 suspended, 7 resume requested. Hardware decoding is the platform
 * MediaPlayer; the app brings no software decoder, so software mode opens the stream again with the
 * same player.
 */
public class MyVideoView extends SurfaceView implements MyMediaController.MediaPlayerControl {
	String tag = "MyVideoView";
	Context context;
	private Uri uri;
	int currentState = 0;
	int targetState = 0;
	SurfaceHolder surfaceHolder;
	VideoPlayerControl mediaPlayer;
	int videoWidth, videoHeight, surfaceWidth, surfaceHeight;
	MyMediaController mediaController;
	MediaPlayer.OnCompletionListener onCompletionListener;
	MediaPlayer.OnPreparedListener onPreparedListener;
	MediaPlayer.OnErrorListener onErrorListener;
	int currentBufferPercentage;
	int seekWhenPrepared;
	boolean canPause, canSeekBack, canSeekForward;
	private boolean hardwareDecoding = true;
	private boolean scaled;
	private int scaledWidth, scaledHeight;

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		getHolder().addCallback(new SurfaceCallback(this));
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/**
	 * Scaled: the size given to scale(); otherwise the video's own size, both within the parent.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = scaled ? scaledWidth : videoWidth;
		int height = scaled ? scaledHeight : videoHeight;
		if (width > 0 && height > 0) {
			setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/** The controller is laid over the video in the same parent, hidden until shown. */
	public void setMediaController(MyMediaController controller) {
		if (mediaController != null) {
			mediaController.hide();
		}
		mediaController = controller;
		controller.player = this;
		((ViewGroup) getParent()).addView(controller);
		controller.setEnabled(isInPlaybackState());
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
		onPreparedListener = listener;
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
		onErrorListener = listener;
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		onCompletionListener = listener;
	}

	public void setVideoURI(Uri uri) {
		this.uri = uri;
		seekWhenPrepared = 0;
		openVideo();
		requestLayout();
		invalidate();
	}

	/** true: software decoding, and an open video is opened again in that mode. */
	public void setSwitch(boolean software) {
		hardwareDecoding = !software;
		openVideo();
	}

	public boolean isHardwareDecoding() {
		return hardwareDecoding;
	}

	/** Does nothing until both the address and the surface are there. */
	void openVideo() {
		if (uri == null || surfaceHolder == null) {
			return;
		}
		release(false);
		try {
			mediaPlayer = new MediaPlayerWrapper(new MediaPlayer());
			mediaPlayer.setOnPreparedListener(new PreparedListener(this));
			mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
			mediaPlayer.setOnCompletionListener(new CompletionListener(this));
			mediaPlayer.setOnErrorListener(new ErrorListener(this));
			mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
			currentBufferPercentage = 0;
			mediaPlayer.setDataSource(context, Uri.parse(AppUtils.hostUrl(uri.toString())));
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setScreenOnWhilePlaying(true);
			mediaPlayer.prepare();
			currentState = 1; // preparing
			if (mediaController != null) {
				mediaController.setEnabled(false);
			}
		} catch (IOException | IllegalArgumentException | IllegalStateException ex) {
			Logger.warn(tag, "Unable to open content: " + uri, ex);
			currentState = -1;
			targetState = -1;
			new ErrorListener(this).onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		}
	}

	void release(boolean clearTargetState) {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
			currentState = 0;
			if (clearTargetState) {
				targetState = 0;
			}
		}
	}

	/** Goes on playing after a suspension, once the surface is back. */
	void resume() {
		currentState = 4; // paused
		start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isInPlaybackState() && mediaController != null) {
			mediaController.show();
		}
		return false;
	}

	private boolean isInPlaybackState() {
		return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
	}

	@Override
	public void start() {
		if (isInPlaybackState()) {
			mediaPlayer.start();
			currentState = 3;
		}
		targetState = 3;
	}

	@Override
	public void pause() {
		if (isInPlaybackState() && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			currentState = 4;
		}
		targetState = 4;
	}

	@Override
	public int getDuration() {
		return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
	}

	@Override
	public int getCurrentPosition() {
		return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
	}

	/** Before the player is prepared the position waits in seekWhenPrepared. */
	@Override
	public void seekTo(int msec) {
		if (isInPlaybackState()) {
			mediaPlayer.seekTo(msec);
			seekWhenPrepared = 0;
		} else {
			seekWhenPrepared = msec;
		}
	}

	@Override
	public boolean isPlaying() {
		return isInPlaybackState() && mediaPlayer.isPlaying();
	}

	@Override
	public boolean isScaled() {
		return scaled;
	}

	@Override
	public void scale(int width, int height) {
		scaledWidth = width;
		scaledHeight = height;
		scaled = true;
		requestLayout();
	}

	@Override
	public void restoreSize() {
		scaled = false;
		requestLayout();
	}
}
