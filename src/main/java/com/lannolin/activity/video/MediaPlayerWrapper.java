/*
 * Adapts an Android MediaPlayer to the VideoPlayerControl interface, and each method forwards in a
 * single call to the player given to the constructor. That player is the only state, so the usual
 * MediaPlayer order still applies: set a data source, prepare, then start, seek or pause, and call
 * nothing after release. prepare starts asynchronous preparation and returns at once, and
 * readiness is reported to the listener given to setOnPreparedListener.
 */
package com.lannolin.activity.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;

public class MediaPlayerWrapper implements VideoPlayerControl
{
	/**
	 * Set once by the constructor and never replaced. If it is null, every method throws
	 * NullPointerException.
	 */
	private MediaPlayer player;

	public MediaPlayerWrapper(MediaPlayer player)
	{
		this.player = player;
	}

	@Override
	public void setDisplay(SurfaceHolder surface)
	{
		player.setDisplay(surface);
	}

	@Override
	public void setDataSource(Context context, Uri uri) throws IllegalArgumentException, SecurityException,
			IllegalStateException, IOException
	{
		player.setDataSource(context, uri);
	}

	@Override
	public void setDataSource(String path) throws IOException, IllegalArgumentException, IllegalStateException
	{
		player.setDataSource(path);
	}

	@Override
	public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException
	{
		player.setDataSource(fd);
	}

	@Override
	public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException,
			IllegalStateException
	{
		player.setDataSource(fd, offset, length);
	}

	@Override
	public void prepare() throws IOException, IllegalStateException
	{
		// prepareAsync returns before the player is ready, so start should wait for the
		// OnPreparedListener callback. Preparation errors arrive through the OnErrorListener.
		player.prepareAsync();
	}

	@Override
	public void start() throws IllegalStateException
	{
		player.start();
	}

	@Override
	public void pause() throws IllegalStateException
	{
		player.pause();
	}

	@Override
	public void stop() throws IllegalStateException
	{
		player.stop();
	}

	@Override
	public void reset() throws IllegalStateException
	{
		player.reset();
	}

	@Override
	public void setWakeMode(Context context, int mode)
	{
		player.setWakeMode(context, mode);
	}

	@Override
	public void setLooping(boolean loop)
	{
		player.setLooping(loop);
	}

	/**
	 * Returns 0 until the video size is known, which OnVideoSizeChangedListener reports.
	 */
	@Override
	public int getVideoWidth()
	{
		return player.getVideoWidth();
	}

	@Override
	public int getVideoHeight()
	{
		return player.getVideoHeight();
	}

	@Override
	public boolean isPlaying()
	{
		return player.isPlaying();
	}

	@Override
	public void seekTo(int msec) throws IllegalStateException
	{
		// msec is in milliseconds. The seek finishes asynchronously and is reported to the
		// OnSeekCompleteListener.
		player.seekTo(msec);
	}

	@Override
	public int getCurrentPosition()
	{
		return player.getCurrentPosition();
	}

	@Override
	public int getDuration()
	{
		return player.getDuration();
	}

	@Override
	public void release()
	{
		// After this the wrapper holds a released player and cannot be used again.
		player.release();
	}

	@Override
	public void releaseDisplay()
	{
		// Passing null detaches only the surface, and unlike release the player keeps its data
		// source and state.
		player.setDisplay(null);
	}

	@Override
	public void setAudioStreamType(int streamtype)
	{
		player.setAudioStreamType(streamtype);
	}

	@Override
	public void setScreenOnWhilePlaying(boolean screenOn)
	{
		player.setScreenOnWhilePlaying(screenOn);
	}
	
	@Override
	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener)
	{
		player.setOnPreparedListener(listener);
	}
	
	@Override
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener)
	{
		player.setOnCompletionListener(listener);
	}
	
	@Override
	public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener)
	{
		player.setOnBufferingUpdateListener(listener);
	}
	
	@Override
	public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener)
	{
		player.setOnSeekCompleteListener(listener);
	}
	
	@Override
	public void setOnErrorListener(MediaPlayer.OnErrorListener listener)
	{
		player.setOnErrorListener(listener);
	}

	@Override
	public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener)
	{
		player.setOnVideoSizeChangedListener(listener);
	}
}
