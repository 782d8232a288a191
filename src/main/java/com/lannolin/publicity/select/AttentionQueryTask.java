/*
 * Runs on a background thread to send the attention list to the server. It joins four columns of
 * AppUtils.attentionRows into comma-separated lists and fetches QueryAttention with them. It then
 * stores a JSON reply in AppUtils.settings and sends message 1 to the province handler.
 */
package com.lannolin.publicity.select;

import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class AttentionQueryTask implements Runnable {

	final ProvinceActivity activity;

	AttentionQueryTask(ProvinceActivity activity) {

		this.activity = activity;
	}

	@Override
	public void run() {

		String entNo = "";
		String areaCode = "";
		String altDate = "";
		String entId = "";

		// For example, two rows whose column 1 holds "A" and "B" build entNo "A,B,". The substring
		// below drops the trailing comma, giving "A,B".
		for (String[] arr : AppUtils.attentionRows) {

			entNo += (arr[1] + ",");
			areaCode += (arr[6] + ",");
			altDate += (arr[7] + ",");
			entId += (arr[8] + ",");
		}

		String result;

		// With no rows the query is still sent, with all four parameters empty, so the handler
		// still gets the reply.
		if (AppUtils.attentionRows.size() > 0) {
			result = AppUtils
					.fetchData(
							"QueryAttention?AreaCode="
									+ areaCode.substring(0,
											areaCode.length() - 1) + "&EntId="
									+ entId.substring(0, entId.length() - 1)
									+ "&EntNo="
									+ entNo.substring(0, entNo.length() - 1)
									+ "&AltDate="
									+ altDate.substring(0, altDate.length() - 1),
							activity.getActivity());
		} else {
			result = AppUtils.fetchData(
					"QueryAttention?AreaCode=&EntId=&EntNo=&AltDate=",
					activity.getActivity());
		}

		try {
			// An "error" reply or a reply that is not JSON leaves settings unchanged and sends no
			// message.
			if (!result.equals("error")) {
				AppUtils.settings = new JSONObject(result);
				activity.handler.sendEmptyMessage(1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
