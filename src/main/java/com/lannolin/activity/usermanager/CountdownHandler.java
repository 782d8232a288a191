/*
 * Handles CountdownThread messages on the registration screen. A what-1 message carries the
 * remaining seconds for display, and what 0 ends the countdown.
 */
package com.lannolin.activity.usermanager;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
	final RegisterActivity activity;

	CountdownHandler(final RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Sets the shared finished flag, makes the send-code button clickable again with a
			// fixed colour, and restores the one-minute validity notice.
			activity.countdownState.finished = true;
			activity.sendCodeButton.setBackgroundColor(0xff2e327d);
			activity.sendCodeButton.setClickable(true);
			activity.countdownText.setText("验证码有效期1分钟");
			break;
		case 1:
			activity.countdownText.setText(msg.getData().getInt("sec") + "秒后可再次发送");
			break;
		}
		super.handleMessage(msg);
	}
}
