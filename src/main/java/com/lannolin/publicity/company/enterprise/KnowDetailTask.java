/*
 * Background job that queries one enterprise detail, parses the reply, and reports back to
 * EnterperiseKnowDeatel through its handler with code 0, 99 or 1.
 */
package com.lannolin.publicity.company.enterprise;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KnowDetailTask implements Runnable {

	final EnterperiseKnowDeatel activity;

	private final String requestId;

	private final String areaCode;

	private final String entId;

	private final String entNo;

	KnowDetailTask(EnterperiseKnowDeatel activity, String id, String areaCode,
			String entId, String reNo) {
		this.activity = activity;
		this.requestId = id;
		this.areaCode = areaCode;
		this.entId = entId;
		this.entNo = reNo;
	}

	@Override
	public void run() {
		// For example, id 5 with entId 7 gives
		// "QueryQYDetail?Id=5&AreaCode=…&EntId=7&EntNo=…&Item=KnoDetai". The values are joined
		// exactly as passed, and a null becomes the text "null".
		String url = "QueryQYDetail?Id=" + requestId + "&AreaCode="
				+ areaCode + "&EntId=" + entId + "&EntNo="
				+ entNo + "&Item=KnoDetai";

		// The request path in url is replaced by the response text that AppUtils.fetchData
		// returns.
		url = AppUtils.fetchData(url, activity);

		try {
			JSONObject result = new JSONObject(url);

			String errcode = AppUtils.getJsonString(result, "ERRCODE");
			if (errcode.equals("0")) {
				String resultStr = result.getString("RESULT");
				// detailArray is set before message 0 is sent, so the handler finds it filled when
				// it binds the list.
				activity.detailArray = new JSONArray(resultStr);
				activity.handler.sendEmptyMessage(0);
			} else if (errcode.equals("-99")) {
				this.activity.handler.sendEmptyMessage(99);
			} else {
				this.activity.handler.sendEmptyMessage(1);
			}
		} catch (JSONException e) {
			this.activity.handler.sendEmptyMessage(1);
			e.printStackTrace();
		}
	}
}
