/*
 * Sends the device manufacturer and model with the given uuid to QuerySite on a background thread.
 * A JSON reply is stored in AppUtils.extras and message 0 is sent, which makes ProvinceHandler
 * highlight areas. An "error" reply or bad JSON sends nothing.
 */
package com.lannolin.publicity.select;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class SiteQueryTask implements Runnable {

	final ProvinceActivity activity;
	private final String uuid;

	SiteQueryTask(ProvinceActivity activity, String uuid) {

		this.activity = activity;
		this.uuid = uuid;
	}

	@Override
	public void run() {

		String result = AppUtils.fetchData("QuerySite?OS=Android;"
				+ Build.MANUFACTURER
				+ ";" + Build.MODEL + "&IMEI=" + uuid, activity.getActivity());
		try {
			if (!result.equals("error")) {
				AppUtils.extras = new JSONObject(result);
				activity.handler.sendEmptyMessage(0);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
