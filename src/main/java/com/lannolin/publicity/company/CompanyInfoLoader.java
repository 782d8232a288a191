/*
 * Fetches one company's full registration disclosure on a worker thread and reports the outcome to
 * the activity's handler as a message code. A reply whose ERRCODE is "0" has its RESULT string
 * parsed and stored in activity.resultJson before code 0 is posted. "-99" posts 99, and any other
 * code or a parse failure posts 1.
 */
package com.lannolin.publicity.company;

import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

	class CompanyInfoLoader implements Runnable {
		final CompanyGsgs activity;
		private final String areaCode;
		private final String entId;
		private final String entNo;
		
		

		CompanyInfoLoader(CompanyGsgs activity, String areaCode, String entId, String entNo) {
			super();
			this.activity = activity;
			this.areaCode = areaCode;
			this.entId = entId;
			this.entNo = entNo;
		}



		@Override
		public void run() {
			// 组建接口URL
			String queryGSInfoAPIString = "QueryGSInfo?AreaCode=" + areaCode + "&EntId=" + entId + "&EntNo=" + entNo + "&Info=All";
	

			// 调用接口获取数据
			String responseString = AppUtils.fetchData(queryGSInfoAPIString, activity);

			
			// 处理返回结果
			try {

				// Parsing the raw reply can throw JSONException, which is reported as code 1.
				JSONObject responseJson = new JSONObject(responseString);

				if (responseJson.getString("ERRCODE").equals("0")) {
					// RESULT is itself JSON text, so it is parsed a second time. The field is
					// assigned before sending so that the handler finds it set.
					activity.resultJson = new JSONObject(responseJson.getString("RESULT"));
					activity.handler.sendEmptyMessage(0);
				} else if (AppUtils.getJsonString(responseJson, "ERRCODE").equals("-99")) {
					activity.handler.sendEmptyMessage(99);
				} else {
					activity.handler.sendEmptyMessage(1);// 加载工商公示数据失败
				}
			} catch (JSONException e) {
				// a failed fetch ("error") or a reply that does not parse
				activity.handler.sendEmptyMessage(1);
				e.printStackTrace();
				
			}

		}

	}
