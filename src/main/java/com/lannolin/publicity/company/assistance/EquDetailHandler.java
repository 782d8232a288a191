/*
 * Turns EquDetailTask's result codes into screen updates on the main thread. Code 0 copies twelve
 * fields of the activity's detail object into the page's text views, and codes 1 and 99 show a
 * short toast. Any other code is ignored.
 */
package com.lannolin.publicity.company.assistance;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

class EquDetailHandler extends Handler {

	/**
	 * The page whose views are filled; its detail field must already hold the parsed reply when
	 * code 0 arrives.
	 */
	final EquDeatalActivity activity;

	EquDetailHandler(EquDeatalActivity activity) {

		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		// EquDetailTask assigns activity.detail before sending 0, and the message queue delivers
		// the message after that, so detail is set on this path.
		if (msg.what == 0) {

			((TextView) activity.findViewById(R.id.textView9)).setText(AppUtils
					.getJsonString(activity.detail, "FROAUTH"));

			((TextView) activity.findViewById(R.id.textView11))
					.setText(AppUtils.getJsonString(activity.detail,
							"EXECUTEITEM"));

			((TextView) activity.findViewById(R.id.textView13)).setText(AppUtils
					.getJsonString(activity.detail, "FRODOCNO"));

			((TextView) activity.findViewById(R.id.textView15)).setText(AppUtils
					.getJsonString(activity.detail, "EXECUTENO"));

			((TextView) activity.findViewById(R.id.textView17)).setText(AppUtils
					.getJsonString(activity.detail, "INV"));

			((TextView) activity.findViewById(R.id.textView18)).setText(AppUtils
					.getJsonString(activity.detail, "FROAM"));

			((TextView) activity.findViewById(R.id.textView19)).setText(AppUtils
					.getJsonString(activity.detail, "BLICTYPE"));

			((TextView) activity.findViewById(R.id.textView21)).setText(AppUtils
					.getJsonString(activity.detail, "BLICNO"));

			((TextView) activity.findViewById(R.id.textView23)).setText(AppUtils
					.getJsonString(activity.detail, "FROFROM"));

			((TextView) activity.findViewById(R.id.textView25)).setText(AppUtils
					.getJsonString(activity.detail, "FROTO"));

			((TextView) activity.findViewById(R.id.textView27))
					.setText(AppUtils.getJsonString(activity.detail,
							"FROZDEADLINE"));

			((TextView) activity.findViewById(R.id.textView29))
					.setText(AppUtils.getJsonString(activity.detail,
							"PUBLICDATE"));
		}

		// Code 1 covers both an error reply from the server and reply text that failed to parse.
		if (msg.what == 1) {

			AppUtils.showShortToast(activity, "数据错误");
		}

		// Sent when the server answers with ERRCODE -99.
		if (msg.what == 99) {

			AppUtils.showShortToast(activity, "您的访问请求过于频繁，请稍后重试");
		}
	}
}
