/*
 * Background job for the mortgage detail screen. It builds a relative QueryGSDetail query with
 * Item=MortDetail, fetches it through AppUtils.fetchData and parses the reply. The ERRCODE value
 * picks the message sent to the activity's handler. On success, RESULT is parsed and stored in
 * activity.detail before the message goes out.
 */
package com.lannolin.publicity.company.business;

import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class DcdyQueryTask implements Runnable {
	final CompanyGsgs_Dcdy activity;
	private final String id;
	private final String areaCode;
	private final String qiyeId;
	private final String regno;

	DcdyQueryTask(CompanyGsgs_Dcdy activity, String id, String areaCode,
			String qiyeId, String regno) {
		this.activity = activity;
		this.id = id;
		this.areaCode = areaCode;
		this.qiyeId = qiyeId;
		this.regno = regno;
	}

	@Override
	public void run() {
		// The values are concatenated as given, so a missing extra appears as the text "null", for
		// example Id=null.
		String url = "QueryGSDetail?Id=" + this.id + "&AreaCode="
				+ this.areaCode + "&EntId=" + this.qiyeId + "&EntNo="
				+ this.regno + "&Item=MortDetail";
		String jsonObject = AppUtils.fetchData(url, activity);
		JSONObject obj;
		try {
			obj = new JSONObject(jsonObject);
			// Example: for {"ERRCODE":"0","RESULT":"{...}"}, RESULT is read as a string and parsed
			// a second time, so it may hold JSON text or a nested object, whose getString value is
			// its JSON text.
			if (AppUtils.getJsonString(obj, "ERRCODE").equals("0")) {
				String itemJson = obj.getString("RESULT");
				// Assigned before sendEmptyMessage so the field is already set when the handler
				// processes message 0.
				activity.detail = new JSONObject(itemJson);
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
