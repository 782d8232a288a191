/*
 * Fetches one equity-change record on a worker thread. run queries QueryJudDetail with
 * Item=StoDetail, stores RESULT in the activity's detail field and posts 0. It posts 99 when
 * ERRCODE is -99, and 1 for any other code or a reply that does not parse.
 */
package com.lannolin.publicity.company.assistance;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class StoDetailTask implements Runnable {

	final StoDeatalActivity activity;
	
	private final String areaCode;
	
	private final String entId;
	
	private final String entNo;
	
	private final String itemId;
	
	/**
	 * StoDeatalActivity.loadDetail supplies qiyeId as entId and regNo as entNo.
	 */
	StoDetailTask(StoDeatalActivity activity,String areaCode,String entId,String entNo,String itemId){
		
		this.activity = activity;
		this.areaCode = areaCode;
		this.entId = entId;
		this.entNo = entNo;
		this.itemId = itemId;
	}

	@Override
	public void run() {
		
		// This differs from the freeze query only in Item=StoDetail; for example, an itemId of
		// "12" ends the query with &Item=StoDetail&Id=12.
		String urlParams = "QueryJudDetail?AreaCode="
				+ this.areaCode + "&EntId=" + this.entId + "&EntNo="
				+ this.entNo + "&Item=StoDetail&Id=" + this.itemId;

		String result = AppUtils.fetchData(urlParams, activity);

		try {

			JSONObject response = new JSONObject(result);

			if (AppUtils.getJsonString(response, "ERRCODE").equals("0")) {

				// 取数据
				this.activity.detail = new JSONObject(response.getString("RESULT"));

				// Sent after detail is assigned, because the handler reads detail when the message
				// arrives.
				this.activity.handler.sendEmptyMessage(0);

			} else if (AppUtils.getJsonString(response, "ERRCODE").equals("-99")) {

				this.activity.handler.sendEmptyMessage(99);

			} else {

				this.activity.handler.sendEmptyMessage(1);
			}

		} catch (JSONException e) {
			// A parse failure is reported like any other error reply.
			e.printStackTrace();
			this.activity.handler.sendEmptyMessage(1);
		}
	}

}
