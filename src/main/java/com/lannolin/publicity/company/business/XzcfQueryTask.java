/*
 * Worker for the penalty screen. It builds the QueryGSDetail query with Item=PunDetail and reads
 * ERRCODE once. On "0" it takes RESULT through AppUtils.getJsonObject into activity.punishDetail
 * before posting 0. "-99" posts 99, and any other code or a parse failure posts 1.
 */
package com.lannolin.publicity.company.business;

import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class XzcfQueryTask implements Runnable {
	final CompanyGsgs_Xzcf activity;
	private final String id;
	private final String areaCode;
	private final String qiyeId;
	private final String regno;

	XzcfQueryTask(CompanyGsgs_Xzcf activity, String id, String areaCode,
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
				+ this.regno + "&Item=PunDetail";
		String jsonObject = AppUtils.fetchData(url, activity);
		JSONObject obj;
		try {
			obj = new JSONObject(jsonObject);
			// Read once and compared twice below, instead of being looked up for each comparison.
			String err = AppUtils.getJsonString(obj, "ERRCODE");
			if (err.equals("0")) {
				// RESULT is taken through AppUtils.getJsonObject here, not read as text and parsed
				// again as in DcdyQueryTask.
				activity.punishDetail = AppUtils.getJsonObject(obj, "RESULT");
				activity.handler.sendEmptyMessage(0);
			} else if(err.equals("-99")){
                activity.handler.sendEmptyMessage(99);
            }else{
				activity.handler.sendEmptyMessage(1);
			}
		} catch (JSONException e) {
			// On a parse error the same message as any other failure is sent.
			e.printStackTrace();
			activity.handler.sendEmptyMessage(1);
		}
	}
}
