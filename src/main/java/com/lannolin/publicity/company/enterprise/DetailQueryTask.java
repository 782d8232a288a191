/*
 * Fetches the "PerDetail" item list for one record on a background thread. It stores the RESULT
 * array in the activity's detailArray and signals activity.handler: 0 on ERRCODE "0", 99 on "-99",
 * and 1 otherwise. These codes are the ones DetailListHandler acts on.
 */
package com.lannolin.publicity.company.enterprise;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class DetailQueryTask implements Runnable {
  final EnterperiseXzDeatel activity;
  private final String recordId;
  private final String areaCode;
  private final String entId;
  private final String entNo;

  DetailQueryTask(EnterperiseXzDeatel activity, String recordId, String areaCode, String entId, String entNo) {
    this.activity = activity;
    this.recordId = recordId;
    this.areaCode = areaCode;
    this.entId = entId;
    this.entNo = entNo;
  }

  @Override
  public void run() {
    String requestUrl = "QueryQYDetail?Id=" + this.recordId
        + "&AreaCode=" + this.areaCode
        + "&EntId=" + this.entId
        + "&EntNo=" + this.entNo
        + "&Item=PerDetail";
    // The activity itself is passed as the Context for the fetch.
    String responseContent = AppUtils.fetchData(requestUrl, this.activity);
    
    try {
      // A parse failure sends 1 as well.
      JSONObject response = new JSONObject(responseContent);
      
      if (AppUtils.getJsonString(response, "ERRCODE").equals("0")) {
        // RESULT must be JSON array text, or the JSONException sends 1. The array is assigned
        // before message 0 is sent, so it is already in place when that message is handled.
        activity.detailArray = new JSONArray(response.getString("RESULT"));
        activity.handler.sendEmptyMessage(0);
      } else if (AppUtils.getJsonString(response, "ERRCODE").equals("-99")) {
        activity.handler.sendEmptyMessage(99);
      } else {
        activity.handler.sendEmptyMessage(1);
      }
    } catch (JSONException e) {
      activity.handler.sendEmptyMessage(1);
      e.printStackTrace();
    }
  }
}
