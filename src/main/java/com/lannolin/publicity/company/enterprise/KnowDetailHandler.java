/*
 * Main-thread receiver for KnowDetailTask's result codes. It always closes the loading dialog
 * first. Then it shows a toast for 99, binds detailArray to the list for 0, or shows an error
 * toast for 1.
 */
package com.lannolin.publicity.company.enterprise;

import android.os.Handler;
import android.os.Message;

import com.lannolin.publicity.company.adapter.DetailListAdapter;
import com.lannolin.publicity.until.AppUtils;

class KnowDetailHandler extends Handler {
	final EnterperiseKnowDeatel activity;

	KnowDetailHandler(EnterperiseKnowDeatel activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The dialog is dismissed before the switch, so any other code still closes it and then
		// does nothing more.
		activity.loadingDialog.dismiss();

		switch (msg.what) {
		case 99:
			AppUtils.showShortToast(activity, "您的访问请求过于频繁，请稍后重试");
			break;
		case 0:
			DetailListAdapter adapter = new DetailListAdapter(activity, "PerDetail",
					activity.detailArray);
			activity.listView.setAdapter(adapter);

			break;
		case 1:
			AppUtils.showShortToast(activity, "请求数据错误");
			break;
		}
	}
}
