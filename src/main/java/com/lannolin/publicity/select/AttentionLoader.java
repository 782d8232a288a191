/*
 * Builds a QueryAttention request from the followed rows in AppUtils.attentionRows and fetches it
 * on a worker thread. The parsed reply is stored in AppUtils.settings, and message 3 is sent so
 * the activity's handler can update its header image.
 */
package com.lannolin.publicity.select;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AttentionLoader implements Runnable {
	final Select_Two_Activity activity;

	AttentionLoader(Select_Two_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String areacodes = "";
		String ids = "";
		String keys = "";
		String dates = "";
		// Columns 1, 6, 7 and 8 of each row feed four parallel lists, and each value is followed
		// by a comma.
		for (String[] str : AppUtils.attentionRows) {
			keys += str[1] + ",";
			areacodes += str[6] + ",";
			dates += str[7] + ",";
			ids += str[8] + ",";
		}
		String url = "";
		if (AppUtils.attentionRows.size() > 0) {
			// Each substring drops the trailing comma, so rows with keys A and B give EntNo=A,B.
			url = "QueryAttention?AreaCode="
					+ areacodes.substring(0, areacodes.length() - 1) + "&EntId="
					+ ids.substring(0, ids.length() - 1)
					+ "&EntNo="
					+ keys.substring(0, keys.length() - 1) + "&AltDate="
					+ dates.substring(0, dates.length() - 1);
		} else {
			url = "QueryAttention?AreaCode=&EntId=&EntNo=&AltDate=";
		}
		String str = AppUtils.fetchData(url, activity.getActivity());
		try {
			// A reply of "error", or one that fails to parse, sends no message.
			if (!str.equals("error")) {
				AppUtils.settings = new JSONObject(str);
				activity.handler.sendEmptyMessage(3);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
