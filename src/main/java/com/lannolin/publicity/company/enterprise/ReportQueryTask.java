/*
 * Fetches one annual report on a background thread. It parses RESULT into the activity's
 * detailObject and signals activity.handler: 0 on ERRCODE "0", 99 on "-99", and 1 otherwise. These
 * codes match the cases ReportDetailHandler handles.
 */
package com.lannolin.publicity.company.enterprise;

import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class ReportQueryTask implements Runnable {
  final EnterperiseRerportDeteal activity;
  private final String recordId;
  private final String areaCode;
  private final String entId;
  private final String entNo;

  ReportQueryTask(EnterperiseRerportDeteal activity, String recordId, String areaCode, String entId, String entNo) {
    this.activity = activity;
    this.recordId = recordId;
    this.areaCode = areaCode;
    this.entId = entId;
    this.entNo = entNo;
  }

  @Override
  public void run() {
    String requestUrl = "QueryQYReport?Id=" + this.recordId
        + "&AreaCode=" + this.areaCode
        + "&EntId=" + this.entId
        + "&EntNo=" + this.entNo;
    String responseContent = AppUtils.fetchData(requestUrl, this.activity);
    
    try {
      // A failed fetch or unparseable response sends 1 as well.
      JSONObject response = new JSONObject(responseContent);
      // ERRCODE is read once and reused in both comparisons.
      String errorCode = AppUtils.getJsonString(response, "ERRCODE");
      
      if (errorCode.equals("0")) {
        // detailObject is assigned before 0 is sent, because the handler reads it as soon as that
        // message arrives. A RESULT that is not object text falls into the catch and sends 1.
        activity.detailObject = new JSONObject(response.getString("RESULT"));
        activity.handler.sendEmptyMessage(0);
      } else if (errorCode.equals("-99")) {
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
