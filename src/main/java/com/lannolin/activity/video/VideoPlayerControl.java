/*
 * Player contract modelled on android.media.MediaPlayer, covering listener setters, data source,
 * preparation, transport, position and size queries, display binding and release. Most methods
 * keep MediaPlayer's signatures and checked exceptions, so an implementation can pass straight
 * through to one.
 */
package com.lannolin.activity.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;

public interface VideoPlayerControl {

	public abstract void setOnBufferingUpdateListener(
			MediaPlayer.OnBufferingUpdateListener l);

	public abstract void setOnCompletionListener(MediaPlayer.OnCompletionListener l);

	public abstract void setOnErrorListener(MediaPlayer.OnErrorListener l);

	public abstract void setOnPreparedListener(MediaPlayer.OnPreparedListener l);

	public abstract void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener l);

	public abstract void setOnVideoSizeChangedListener(
			MediaPlayer.OnVideoSizeChangedListener l);

	public abstract void setDataSource(FileDescriptor fd) throws IOException,
			IllegalArgumentException, IllegalStateException;

	/**
	 * Offset and length, as in MediaPlayer.setDataSource(FileDescriptor, long, long).
	 */
	public abstract void setDataSource(FileDescriptor arg0, long arg1,
			long arg2) throws IOException, IllegalArgumentException,
			IllegalStateException;

	public abstract void setDataSource(String path) throws IOException,
			IllegalArgumentException, IllegalStateException;

	public abstract void setLooping(boolean b);

	public abstract void start() throws IllegalStateException;

	/**
	 * Same shape as MediaPlayer.setWakeMode(Context, int).
	 */
	void setWakeMode(Context context, int mode);

	void setDataSource(Context context, Uri videoUri)
			throws IllegalArgumentException, SecurityException,
			IllegalStateException, IOException;

	void setAudioStreamType(int streamtype);

	void setScreenOnWhilePlaying(boolean screenOn);

	void prepare() throws IOException, IllegalStateException;

	void pause() throws IllegalStateException;

	void stop() throws IllegalStateException;

	/**
	 * msec is a position in milliseconds, as in MediaPlayer.seekTo(int).
	 */
	void seekTo(int msec) throws IllegalStateException;

	void reset() throws IllegalStateException;

	int getVideoWidth();

	int getVideoHeight();

	boolean isPlaying();

	/**
	 * Milliseconds, as in MediaPlayer; getDuration uses the same unit.
	 */
	int getCurrentPosition();

	int getDuration();

	/**
	 * Binds the surface the video is drawn on, matching MediaPlayer.setDisplay.
	 */
	void setDisplay(SurfaceHolder display);

	void release();

	/**
	 * Has no MediaPlayer counterpart; what it does is up to the implementation.
	 */
	void releaseDisplay();
}
