/*
 * Main-thread side of the equity pledge query. On message 0 it writes equipmentInfo's JSON text
 * into the asd TextView, and on 1 or 99 it shows a toast.
 */
package com.lannolin.publicity.company.business;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

class GqczHandler extends Handler {
	final CompanyGsgs_Gqcz activity;

	GqczHandler(CompanyGsgs_Gqcz activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			TextView asd = (TextView) this.activity.findViewById(R.id.asd);
			// toString gives the raw array text, for example [{"A":"1"}], with no per-field
			// layout.
			asd.setText(this.activity.equipmentInfo.toString());

			break;
		case 1:
			AppUtils.showShortToast(this.activity, "请求异常");
			break;
        case 99:
            AppUtils.showShortToast(this.activity, "您的访问请求过于频繁，请稍后重试");
            break;
		}
	}
}
