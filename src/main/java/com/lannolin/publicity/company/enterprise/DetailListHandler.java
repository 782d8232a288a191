/*
 * Hides the activity's loading dialog for every message, then acts on the code. On 0 it shows the
 * "PerDetail" list from activity.detailArray, and on 1 or 99 it shows a toast. Any other code only
 * closes the dialog.
 */
package com.lannolin.publicity.company.enterprise;

import android.os.Handler;
import android.os.Message;

import com.lannolin.publicity.company.adapter.DetailListAdapter;
import com.lannolin.publicity.until.AppUtils;

class DetailListHandler extends Handler {
  final EnterperiseXzDeatel activity;

  DetailListHandler(EnterperiseXzDeatel activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // dismiss is called without an isShowing check, unlike ReportDetailHandler.
    activity.loadingDialog.dismiss();
    
    switch (msg.what) {
      case 0:
        // A fresh adapter is built for each message 0 from detailArray, which DetailQueryTask
        // assigns just before it sends 0.
        DetailListAdapter detailListAdapter = new DetailListAdapter(activity, "PerDetail", activity.detailArray);
        activity.listView.setAdapter(detailListAdapter);
        break;
      case 1:
        AppUtils.showShortToast(activity, "请求数据错误");
        break;
      case 99:
        AppUtils.showShortToast(activity, "您的访问请求过于频繁，请稍后重试");
        break;
    }
  }
}
