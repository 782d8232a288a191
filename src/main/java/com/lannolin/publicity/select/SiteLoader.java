/*
 * Sends the device's manufacturer and model plus AppUtils.sessionCookie to QuerySite on a worker
 * thread. The parsed reply is stored in AppUtils.extras, and message 2 is sent so the handler can
 * highlight areas.
 */
package com.lannolin.publicity.select;

import android.os.Build;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SiteLoader implements Runnable {
	final Select_Two_Activity activity;

	SiteLoader(Select_Two_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String url = "QuerySite?OS=Android;" + Build.MANUFACTURER + ";"
				+ Build.MODEL + "&IMEI=" + AppUtils.sessionCookie;
		String str = AppUtils.fetchData(url, activity.getActivity());
		try {
			// A reply of "error", or one that fails to parse, sends nothing.
			if (!str.equals("error")) {
				AppUtils.extras = new JSONObject(str);
				activity.handler.sendEmptyMessage(2);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
