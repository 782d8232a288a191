/*
 * Player screen that reads the address, an optional title and a live flag from the starting
 * intent, wires a MyVideoView to a MyMediaController, and starts playback once the view reports it
 * is prepared. For non-live media, a Video record holds the title, duration and decoder mode, and
 * a stored position greater than zero is resumed on prepare. Most errors under hardware decoding
 * switch the view to software decoding; other errors show a dialog that closes the activity, as
 * completion does. While the activity is started, a battery receiver passes a 0 to 10 level to the
 * controller.
 */
package com.lannolin.activity.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lannolin.R;
import com.lannolin.vo.Video;

public class PlayerActivity extends Activity implements
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnPreparedListener, View.OnClickListener {
	private View loadingView;
	private MyVideoView videoView;
	private MyMediaController mediaController;
	private boolean live, completed;
	private Uri videoUri;
	private int savedPosition;
	private BatteryReceiver batteryReceiver;
	private final static String TAG = "PlayerActivity";
	private final static int RESULT_CODE = 501;
	private String title;
	private Video video;
	private final static int ERROR_INVALID_PROGRESSIVE = 200;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
		// A missing "url" extra leaves videoUri null, and the activity finishes before building
		// any views.
		videoUri = url != null ? Uri.parse(url) : null;

		if (videoUri == null) {
			Logger.debug(TAG, "uri is null");
			finish();
			return;
		} else {
			Logger.debug(TAG, "uri = " + videoUri.toString());
		}
		live = intent.getBooleanExtra("isLive", false);
		setContentView(R.layout.player);
		loadingView = findViewById(R.id.player_load);
		videoView = (MyVideoView) findViewById(R.id.player_myVideoView);
		mediaController = new MyMediaController(this);
		mediaController.setPrevNextListeners(this, this);
		if (this.live) {
			mediaController.setLive(true);
		}
		videoView.setMediaController(mediaController);
		videoView.setOnPreparedListener(this);
		videoView.setOnErrorListener(this);
		videoView.setOnCompletionListener(this);
		title = intent.getStringExtra("title");

		// Mode 2 is what onPrepared stores when the view is not hardware decoding, and
		// setSwitch(true) is the same call onError makes to switch to software.
		if (!live && video != null && video.getPlayerMode() == 2) {
			videoView.setSwitch(true);
		}
		videoView.setVideoURI(videoUri);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		Logger.debug(TAG, "Prepared........");
		loadingView.setVisibility(View.GONE);
		if (!live) {
			if (video == null) {
				// On the first prepare of non-live media, the record takes the title extra (or the
				// address) as its title, the view's duration, and mode 1 for hardware or 2 for
				// software decoding.
				video = new Video(0, title != null ? title : videoUri.toString(),
						videoView.getDuration(), videoUri.toString(), 0, videoView
								.isHardwareDecoding() ? 1 : 2);
				Logger.debug(TAG, "first saveOrUpdateVideo");

			} else {
				int position = video.getPosition();
				video.setPlayerMode(videoView.isHardwareDecoding() ? 1 : 2);
				video.setTime(videoView.getDuration());
				// Resumes only strictly inside the media: with a time of 60000, a position of 0 or
				// 60000 plays from the start, while 30000 seeks there.
				if (position > 0 && position < video.getTime()) {
					videoView.seekTo(position);
					Logger.debug(TAG, "seekTo = " + video.getPosition());
				}
			}
		}
		if (mediaController != null) {
			// Live streams keep no Video record: they show the "title" extra, or the address when
			// there is none. Everything else shows the Video record's title.
			if (live) {
				mediaController.setMediaTitle(title != null ? title : videoUri.toString());
			} else {
				mediaController.setMediaTitle(video.getTitle());
			}
		}
		// Playback starts here for live and non-live media alike, after any resume seek.
		videoView.start();
		Logger.debug(TAG, "uri =  " + videoUri.toString());
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Error code 8008 is absorbed with no switch and no dialog.
		if (what == 8008) {
			return true;
		}
		if (videoView != null) {
			// A failure under hardware decoding first retries with software decoding; only a
			// failure without hardware decoding reaches the dialog.
			if (videoView.isHardwareDecoding()) {
				videoView.setSwitch(true);
				Logger.debug(TAG, "Switch soft");
			} else {
				int messageId;
				if (what == ERROR_INVALID_PROGRESSIVE) {
					messageId = android.R.string.VideoView_error_text_invalid_progressive_playback;
				} else {
					messageId = android.R.string.VideoView_error_text_unknown;
				}
				new AlertDialog.Builder(this)
						.setTitle(android.R.string.VideoView_error_title)
						.setMessage(messageId)
						.setPositiveButton(android.R.string.VideoView_error_button,
								new FinishDialogListener(this)).setCancelable(false)
						.show();
			}
		}
		// Returning true keeps MyVideoView's ErrorListener from showing its own dialog as well.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.prev:
			Logger.debug(TAG, "Prev.....");
			break;
		case R.id.next:
			Logger.debug(TAG, "Next.....");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The receiver object is reused across start/stop cycles, and onStop undoes each
		// registration.
		if (batteryReceiver == null) {
			batteryReceiver = new BatteryReceiver();
		}
		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		registerReceiver(batteryReceiver, filter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (videoView != null && !live) {
			savedPosition = videoView.getCurrentPosition();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (batteryReceiver != null) {
			unregisterReceiver(batteryReceiver);
		}
	}

	private class BatteryReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (mediaController != null) {
				int level = intent.getIntExtra("level", -1);
				int scale = intent.getIntExtra("scale", -1);
				// A missing or invalid reading is reported as 0.
				if (level < 0 || scale <= 0) {
					level = 0;
				} else {
					// Scales the reading to 0..10 and truncates: a level of 45 on a scale of 100
					// gives 4.5, which is sent as 4.
					level = (int) (10 * ((float) level / scale));
				}
				Logger.debug(TAG, "Battery level : " + level);
				mediaController.setBatteryLevel(level);
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		batteryReceiver = null;
		videoView = null;
		mediaController = null;
	}

	@SuppressLint("ShowToast")
	@Override
	public void onCompletion(MediaPlayer mp) {
		completed = true;
		Toast.makeText(this, "播放完毕", Toast.LENGTH_SHORT).show();
		// Completion shows a short toast and closes the player.
		finish();
	}

}
