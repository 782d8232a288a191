/*
 * Fetches an enterprise's full basic information on a background thread and reports the result to
 * the given Handler by message code. On ERRCODE "0" it parses RESULT into AppUtils.enterpriseJson
 * and sends 2. On "-99" it sends 99, and on any other code it sends 3. The listener's only role
 * here is to supply the Context for the fetch.
 */
package com.lannolin.publicity.company.enterprise;

import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

/**
 * 加载企业信息任务
 */
class BasicInfoQueryTask implements Runnable {
  final TabSwitchListener listener;
  private final String areaCode;
  private final String entId;
  private final String entNo;
  private final Handler handler;

  BasicInfoQueryTask(TabSwitchListener listener, String areaCode, String entId, String entNo, Handler handler) {
    this.listener = listener;
    this.areaCode = areaCode;
    this.entId = entId;
    this.entNo = entNo;
    this.handler = handler;
  }

  @Override
  public void run() {
    String requestUrl = "QueryQY?AreaCode=" + this.areaCode
        + "&EntId=" + this.entId
        + "&EntNo=" + this.entNo
        + "&Info=All";
    // listener.context is set only in TabSwitchListener.bindViews, so bindViews must run before
    // this task starts.
    String responseData = AppUtils.fetchData(requestUrl, this.listener.context);
    
    try {
      JSONObject response = new JSONObject(responseData);
      
      // RESULT is read as a string and parsed a second time, so the stored object holds that text
      // parsed on its own.
      if (AppUtils.getJsonString(response, "ERRCODE").equals("0")) {
        // Stored in the static AppUtils.enterpriseJson before message 2 is sent, replacing whatever the
        // previous query stored.
        AppUtils.enterpriseJson = new JSONObject(response.getString("RESULT"));
        handler.sendEmptyMessage(2);
      } else if (AppUtils.getJsonString(response, "ERRCODE").equals("-99")) {
        handler.sendEmptyMessage(99);
      } else {
        handler.sendEmptyMessage(3);
      }
    } catch (JSONException e) {
      // A reply that does not parse is this section's error too.
      this.handler.sendEmptyMessage(3);
      e.printStackTrace();
    }
  }
}
