/*
 * Asks QueryNoticeCount for the notice total of the screen's area code and item, and reports to
 * its handler. ERRCODE "0" sends message 2 with the RESULT string as obj, "-99" sends message 99,
 * and any other code sends message 1.
 */
package com.lannolin.publicity.select;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class NoticeCountQuery implements Runnable {

	final NoticeMore notice;

	NoticeCountQuery(NoticeMore notice) {

		this.notice = notice;
	}

	@Override
	public void run() {

		String result = AppUtils.fetchData("QueryNoticeCount?AreaCode="
				+ notice.areaCode + "&Item=" + notice.item, notice);
		try {

			JSONObject obj = new JSONObject(result);

			if (AppUtils.getJsonString(obj, "ERRCODE").equals("0")) {

				// The count stays a string here; any parsing is left to the receiver of message 2.
				String count = obj.getString("RESULT");
				Message msg = new Message();
				msg.what = 2;
				msg.obj = count;
				notice.handler.sendMessage(msg);

			} else if (AppUtils.getJsonString(obj, "ERRCODE").equals("-99")) {
				notice.handler.sendEmptyMessage(99);
			} else {
				notice.handler.sendEmptyMessage(1);
			}

		} catch (JSONException e) {
			// A reply that is not JSON is logged and reported to the handler as a failure.
			e.printStackTrace();
			notice.handler.sendEmptyMessage(1);
		}
	}

}
