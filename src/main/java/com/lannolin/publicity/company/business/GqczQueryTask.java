/*
 * Fetches the equity pledge records for the enterprise named by the four constructor values, using
 * Item=EQUINFO. For a reply with ERRCODE "0", RESULT is parsed as a JSON array into
 * activity.equipmentInfo before message 0 is posted. "-99" posts 99, any other code posts 1, and a
 * JSONException while parsing also posts 1.
 */
package com.lannolin.publicity.company.business;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class GqczQueryTask implements Runnable {
	final CompanyGsgs_Gqcz activity;
	private final String id;
	private final String areaCode;
	private final String qiyeId;
	private final String regno;

	GqczQueryTask(CompanyGsgs_Gqcz activity, String id,
			String areaCode, String qiyeId, String regno) {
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
				+ this.regno + "&Item=EQUINFO";
		// Called on the worker thread. An empty or non-JSON reply makes the JSONObject constructor
		// below throw, which ends in message 1.
		String jsonObject = AppUtils.fetchData(url, activity);
		JSONObject obj;
		try {
			obj = new JSONObject(jsonObject);
			if (AppUtils.getJsonString(obj, "ERRCODE").equals("0")) {
				String itemJson = obj.getString("RESULT");
				activity.equipmentInfo = new JSONArray(itemJson);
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
