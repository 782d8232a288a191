/*
 * Fetches the detail of one publicity entry off the UI thread and reports the outcome to
 * OtherXzxkDeatel's handler by message code. On ERRCODE "0" it stores the parsed RESULT in the
 * activity's details field before sending 0, so the handler can read it. "-99" sends 99, and any
 * other code or a parse failure sends 1.
 */
package com.lannolin.publicity.company.otherbm;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公示详情加载任务
 */
class DetailLoadTask implements Runnable {
	final OtherXzxkDeatel activity;
	private final String id;
	private final String areaCode;
	private final String entId;
	private final String entNo;

	DetailLoadTask(OtherXzxkDeatel activity, String id, String areaCode, String entId, String entNo) {
		this.activity = activity;
		this.id = id;
		this.areaCode = areaCode;
		this.entId = entId;
		this.entNo = entNo;
	}

	@Override
	public void run() {
		String data = AppUtils.fetchData(
				"QueryOthDetail?Id=" + id + "&AreaCode=" + areaCode + "&EntId=" + entId + "&EntNo=" + entNo + "&Item=PerDetail",
				activity);
		try {
			JSONObject o = new JSONObject(data);
			if (AppUtils.getJsonString(o, "ERRCODE").equals("0")) {
				// RESULT's value is read as text and then parsed a second time as a JSON array.
				activity.details = new JSONArray(o.getString("RESULT"));
				activity.handler.sendEmptyMessage(0);
			} else if (AppUtils.getJsonString(o, "ERRCODE").equals("-99")) {
				activity.handler.sendEmptyMessage(99);
			} else {
				activity.handler.sendEmptyMessage(1);
			}
		} catch (JSONException e) {
			// 解析失败时通知界面，关闭进度提示
			activity.handler.sendEmptyMessage(1);
			e.printStackTrace();
		}
	}
}
