/*
 * Loads all judicial assistance data for one company on a worker thread. run sends a QueryJud
 * query with Info=All and stores the reply's RESULT object in the shared static
 * AppUtils.judicialJson. It then posts a result code to the caller's handler: 6 on success, 99 for
 * ERRCODE -99, and 7 otherwise.
 */
package com.lannolin.publicity.company.assistance;

import android.os.Handler;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class JudgementQueryTask implements Runnable{

	final TabController controller;
	
	private final String areaCode;
	
	private final String entId;
	
	private final String entNo;
	
	private final Handler handler;

	/**
	 * TabController.fetchJudgement passes qiyeId as entId and regNo as entNo.
	 */
	JudgementQueryTask(TabController controller,String areaCode,String entId,String entNo,Handler handler){
		this.controller = controller;
		this.areaCode = areaCode;
		this.entId = entId;
		this.entNo = entNo;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		String urlParams = "QueryJud?AreaCode=" + this.areaCode+ "&EntId=" + this.entId
				+ "&EntNo=" + this.entNo + "&Info=All";
		
		String result = AppUtils.fetchData(urlParams, controller.context);
		
		try {
			// Text that does not parse lands in the catch, which sends 7 too.
			JSONObject response = new JSONObject(result);

			if (AppUtils.getJsonString(response, "ERRCODE").equals("0")) {

				// 取数据
				AppUtils.judicialJson = new JSONObject(response.getString("RESULT"));

				// judicialJson is written before this message, so the receiver of code 6 can read
				// it; TabController.showLists reads that field.
				handler.sendEmptyMessage(6);

			} else if (AppUtils.getJsonString(response, "ERRCODE").equals("-99")) {

				handler.sendEmptyMessage(99);

			} else {

				/* 请求失败 */
				handler.sendEmptyMessage(7);
			}

		} catch (JSONException e) {
			/*数据错误*/
			handler.sendEmptyMessage(7);

			e.printStackTrace();
		}
	}

}
