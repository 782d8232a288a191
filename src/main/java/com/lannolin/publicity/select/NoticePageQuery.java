/*
 * Fetches one page of 20 notices from QueryNoticePage for the screen's area code, item and
 * currentPage. ERRCODE "0" stores the RESULT array in the screen's items and sends message 0.
 * "-99" sends message 99, and any other code or a reply that is not JSON sends message 1.
 */
package com.lannolin.publicity.select;

import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class NoticePageQuery implements Runnable {

	final NoticeMore notice;

	NoticePageQuery(NoticeMore notice) {

		this.notice = notice;
	}

	@Override
	public void run() {

		String result = AppUtils.fetchData("QueryNoticePage?AreaCode="
				+ notice.areaCode + "&Item=" + notice.item + "&Page="
				+ notice.currentPage + "&Limit=20", notice);

		try {

			JSONObject obj = new JSONObject(result);

			if (AppUtils.getJsonString(obj, "ERRCODE").equals("0")) {
				// Items are written before the message is sent, so the handler reads the new page.
				notice.items = obj.getJSONArray("RESULT");
				notice.handler.sendEmptyMessage(0);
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
