/*
 * Worker for the shareholder detail screen. It requests QueryGSDetail with Item=LegDetail, and on
 * ERRCODE "0" parses RESULT as a JSON array. The array is stored on the activity and in the static
 * AppUtils.items, then 0 is posted. ERRCODE "-99" posts 99, and anything else, including text that
 * fails to parse, posts 1.
 */
package com.lannolin.publicity.company.business;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class GdItemQueryTask implements Runnable {
	final CompanyGdItemActivity activity;
	private final String id;
	private final String areaCode;
	private final String qiyeId;
	private final String regno;

	GdItemQueryTask(CompanyGdItemActivity activity, String id, String areaCode,
			String qiyeId, String regno) {
		this.activity = activity;
		this.id = id;
		this.areaCode = areaCode;
		this.qiyeId = qiyeId;
		this.regno = regno;
	}

	@Override
	public void run() {
		String url = "QueryGSDetail?Id=" + this.id + "&AreaCode="
				+ this.areaCode + "&EntId=" + this.qiyeId + "&EntNo="
				+ this.regno + "&Item=LegDetail";
		String jsonObject = AppUtils.fetchData(url, activity);
		JSONObject obj;
		try {
			obj = new JSONObject(jsonObject);
			if (AppUtils.getJsonString(obj, "ERRCODE").equals("0")) {
				String itemJson = obj.getString("RESULT");
				// RESULT must be array text here; an object makes the JSONArray constructor throw,
				// which ends in message 1.
				activity.items = new JSONArray(itemJson);
				// This static copy outlives the activity and is overwritten by each successful
				// query.
				AppUtils.items=activity.items;
				activity.handler.sendEmptyMessage(0);
			} else if(AppUtils.getJsonString(obj, "ERRCODE").equals("-99")){
                activity.handler.sendEmptyMessage(99);
            }else{
				activity.handler.sendEmptyMessage(1);
			}
		} catch (JSONException e) {
			// On a parse error the same message as a failed reply is sent.
			e.printStackTrace();
			activity.handler.sendEmptyMessage(1);

		}
	}
}
