/*
 * Handles the reply to a send-code request. Only the string "0" produces a toast saying the code
 * was sent; every other reply is ignored.
 */
package com.lannolin.activity.usermanager;

import android.widget.Toast;

import com.lannolin.activity.main.BaseActivity;

class SendCodeResultCallback implements BaseActivity.ActivityDataCallback<String> {
	final RegisterActivity activity;

	SendCodeResultCallback(final RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String resultString, boolean fromCache) {
		if (resultString.equals("0")) {
			Toast.makeText(activity.context, "验证码已下发", 0).show();
		}
	}
}
