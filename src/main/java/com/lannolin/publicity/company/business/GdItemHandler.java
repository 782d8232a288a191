/*
 * Main-thread receiver for GdItemQueryTask. Message 0 binds a PayInfoAdapter over activity.items
 * to the list, 1 shows an error toast, and 99 shows the too-frequent-requests toast.
 */
package com.lannolin.publicity.company.business;

import android.os.Handler;
import android.os.Message;

import com.lannolin.publicity.company.enterprise.PayInfoAdapter;
import com.lannolin.publicity.until.AppUtils;

class GdItemHandler extends Handler {
	final CompanyGdItemActivity activity;

	GdItemHandler(CompanyGdItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// These are separate if statements, but at most one of them matches because msg.what holds
		// a single value.
		if (msg.what == 0) {
			PayInfoAdapter adapter = new PayInfoAdapter(activity, "",
					activity.items);
			activity.listView.setAdapter(adapter);
		}
		if (msg.what == 1) {
			AppUtils.showShortToast(activity, "数据错误");
		}
        if (msg.what == 99) {
            AppUtils.showShortToast(activity, "您的访问请求过于频繁，请稍后重试");

        }
	}
}
