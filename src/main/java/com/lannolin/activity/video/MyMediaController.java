/*
 * Overlay that drives a MyMediaController.MediaPlayerControl, normally the video view, which
 * assigns itself to player. show refreshes the progress, clock, play icon and scale icon, then
 * posts message 2 to ControllerHandler at once. With a nonzero timeout it replaces any pending
 * message 1 with one delayed by that timeout, and hide removes pending message 2 and hides the
 * view. Button, seek-bar and touch listeners each hold this controller and use its package fields:
 * player, dragging, screenWidth/screenHeight and the update methods.
 */
package com.lannolin.activity.video;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannolin.R;

import java.util.Locale;

/**
 * Playback controls over the video: title, battery, clock, progress with seeking, rewind 5 s,
 * forward 15 s, pause/resume and original/full size. Shown for a while, then hidden again.
 */
public class MyMediaController extends FrameLayout {

	/** What the controls drive: the player's own calls plus the display size. */
	interface MediaPlayerControl {
		void start();

		void pause();

		int getDuration();

		int getCurrentPosition();

		void seekTo(int pos);

		boolean isPlaying();

		boolean isScaled();

		void scale(int width, int height);

		void restoreSize();
	}

	/**
	 * The timeout, in milliseconds, used by show() with no argument.
	 */
	private static final int DEFAULT_TIMEOUT = 3000;

	MediaPlayerControl player;
	/**
	 * While dragging is set, setProgress leaves the views alone; seekDisabled is set from setLive.
	 */
	boolean showing, dragging, seekDisabled;
	Handler handler = new ControllerHandler(this);
	TextView currentTimeView;
	/**
	 * The screen size is captured once at construction, and ScaleClickListener passes it to
	 * player.scale.
	 */
	int screenWidth, screenHeight;
	private TextView endTimeView, titleView, systemTimeView, scaleWordView;
	private SeekBar progressBar;
	private ImageView batteryView;
	private ImageButton pauseButton, scaleButton, prevButton, nextButton, rewButton, ffwdButton;

	public MyMediaController(Context context) {
		super(context);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		View.inflate(context, R.layout.mymedia_controller, this);
		titleView = (TextView) findViewById(R.id.media_title);
		batteryView = (ImageView) findViewById(R.id.media_battery);
		systemTimeView = (TextView) findViewById(R.id.media_current_system_time);
		currentTimeView = (TextView) findViewById(R.id.time_current);
		endTimeView = (TextView) findViewById(R.id.time);
		progressBar = (SeekBar) findViewById(R.id.mediacontroller_progress);
		// The bar runs from 0 to 1000, so its value is the position in thousandths of the
		// duration.
		progressBar.setMax(1000);
		progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		prevButton = (ImageButton) findViewById(R.id.prev);
		nextButton = (ImageButton) findViewById(R.id.next);
		rewButton = (ImageButton) findViewById(R.id.rew);
		rewButton.setOnClickListener(new RewindClickListener(this));
		ffwdButton = (ImageButton) findViewById(R.id.ffwd);
		ffwdButton.setOnClickListener(new FastForwardClickListener(this));
		pauseButton = (ImageButton) findViewById(R.id.pause);
		pauseButton.setOnClickListener(new PlayPauseClickListener(this));
		scaleButton = (ImageButton) findViewById(R.id.diaplay_mode);
		// The layout must keep a TextView as the second child of the scale button's parent.
		scaleWordView = (TextView) ((ViewGroup) scaleButton.getParent()).getChildAt(1); // the word on the button
		scaleButton.setOnClickListener(new ScaleClickListener(this));
		findViewById(R.id.contoller_content).setOnTouchListener(new TouchListener(this));
		// The view starts hidden, which matches showing being false.
		setVisibility(View.GONE);
	}

	public void setPrevNextListeners(View.OnClickListener next, View.OnClickListener prev) {
		nextButton.setOnClickListener(next);
		prevButton.setOnClickListener(prev);
	}

	/** A live stream cannot be sought. */
	public void setLive(boolean live) {
		seekDisabled = live;
	}

	public void setMediaTitle(String title) {
		titleView.setText(title);
	}

	/** level 0-10, as PlayerActivity's battery receiver reports it. */
	public void setBatteryLevel(int level) {
		// For example, level 2 shows battery_20, level 6 shows battery_80 and level 9 shows
		// battery_100.
		batteryView.setImageResource(level <= 1 ? R.drawable.battery_10 : level <= 2 ? R.drawable.battery_20
				: level <= 5 ? R.drawable.battery_50 : level <= 8 ? R.drawable.battery_80 : R.drawable.battery_100);
	}

	public void show() {
		show(DEFAULT_TIMEOUT);
	}

	/** timeout in ms before the controls hide again; 0 keeps them up. */
	public void show(int timeout) {
		// Progress and visibility change only on the first show; later calls refresh the clock and
		// icons and restart the timeout.
		if (!showing) {
			setProgress();
			setVisibility(View.VISIBLE);
			showing = true;
		}
		systemTimeView.setText(DateFormat.format("kk:mm", System.currentTimeMillis()));
		updatePausePlay();
		updateScaleButton();
		handler.sendEmptyMessage(2);
		// A timeout of 0 does not remove a message 1 that an earlier call has already queued.
		if (timeout != 0) {
			handler.removeMessages(1);
			handler.sendMessageDelayed(handler.obtainMessage(1), timeout);
		}
	}

	public void hide() {
		if (showing) {
			// Only message 2 is removed here; any queued message 1 stays.
			handler.removeMessages(2);
			setVisibility(View.GONE);
			showing = false;
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		pauseButton.setEnabled(enabled);
		rewButton.setEnabled(enabled);
		ffwdButton.setEnabled(enabled);
		scaleButton.setEnabled(enabled);
		progressBar.setEnabled(enabled);
	}

	/** Shows position and duration; returns the position. */
	int setProgress() {
		// Returns 0 with no change when there is no player or the user is dragging.
		if (player == null || dragging) {
			return 0;
		}
		int position = player.getCurrentPosition();
		int duration = player.getDuration();
		if (duration > 0) {
			// The long multiply avoids int overflow. For example, position 90000 and duration
			// 180000 give 500. A duration of 0 or less leaves the bar where it was.
			progressBar.setProgress((int) (1000L * position / duration));
		}
		// Time labels are still set when duration is not positive; stringForTime shows negatives
		// as 00:00.
		endTimeView.setText(stringForTime(duration));
		currentTimeView.setText(stringForTime(position));
		return position;
	}

	/** 65000 gives "01:05", 3725000 gives "1:02:05". */
	String stringForTime(int timeMs) {
		// Negative input is clamped to zero, so MyVideoView's -1 duration prints "00:00".
		int totalSeconds = Math.max(timeMs, 0) / 1000;
		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;
		// Locale.US keeps the digits ASCII whatever the device locale is.
		return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
				: String.format(Locale.US, "%02d:%02d", minutes, seconds);
	}

	void updatePausePlay() {
		// Like updateScaleButton and doPauseResume, this dereferences player without a null check.
		pauseButton.setImageResource(player.isPlaying() ? android.R.drawable.ic_media_pause
				: android.R.drawable.ic_media_play);
	}

	void updateScaleButton() {
		scaleButton.setImageResource(player.isScaled() ? R.drawable.btn_original_size_normal
				: R.drawable.btn_full_screen_normal);
		scaleWordView.setText(player.isScaled() ? "原始尺寸" : "全屏");
	}

	/**
	 * Pauses if playing, otherwise starts, then refreshes the icon from the player's new state.
	 */
	void doPauseResume() {
		if (player.isPlaying()) {
			player.pause();
		} else {
			player.start();
		}
		updatePausePlay();
	}
}
