/*
 * Handles DetailLoadTask's message codes for OtherXzxkDeatel. It was built in the activity's field
 * initializer, so its messages run on the UI thread: 0 binds details to the list, and 99 and 1
 * show short toasts.
 */
package com.lannolin.publicity.company.otherbm;

import android.os.Handler;
import android.os.Message;

import com.lannolin.publicity.company.adapter.DetailListAdapter;
import com.lannolin.publicity.until.AppUtils;

/***
 * 
 *************************
 * 功    能：线程消息处理
 * 描述：处理OtherXzxkDeatel加载线程发来的消息
 ******************************
 */
class OtherXzxkDeatelHandler extends Handler {

	final OtherXzxkDeatel activity;

	OtherXzxkDeatelHandler(OtherXzxkDeatel activity) {
		this.activity = activity;
	}

	/**
	 * @功能：接收线程消息，更新界面
	 */
	@Override
	public void handleMessage(Message msg) {
		// Dismissed before the switch so the dialog closes for every code, including codes with no
		// case.
		activity.loadingDialog.dismiss();
		switch (msg.what) {

		// 加载公示详情
		case 0:
			DetailListAdapter ap = new DetailListAdapter(activity, "PerDetail", activity.details);
			activity.detailList.setAdapter(ap);
			break;

		// 服务端忙
		case 99:
			AppUtils.showShortToast(activity, "您的访问请求过于频繁，请稍后重试");
			break;
		
		case 1:
			AppUtils.showShortToast(activity, "请求数据错误");
		}
	}
}
