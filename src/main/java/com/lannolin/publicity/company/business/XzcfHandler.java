/*
 * Main-thread receiver for XzcfQueryTask. On message 0 it copies keys from activity.punishDetail
 * into the layout in four groups: the decision block, the party block, the change block and the
 * remark. Every value is read through AppUtils.getJsonString. Messages 1 and 99 only show toasts.
 */
package com.lannolin.publicity.company.business;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

class XzcfHandler extends Handler {
	final CompanyGsgs_Xzcf activity;

	XzcfHandler(CompanyGsgs_Xzcf activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Message 0 is only posted after punishDetail has been set.
		switch (msg.what) {
		case 0:
			// textView11 to textView23 take PENDECNO through PENDECISSDATE. The layout ids, not
			// the local variable names, decide where each value appears.
			TextView decisionNoView = (TextView) this.activity
					.findViewById(R.id.textView11);
			decisionNoView.setText(AppUtils.getJsonString(this.activity.punishDetail, "PENDECNO"));
			TextView actTypeView = (TextView) this.activity
					.findViewById(R.id.textView13);
			actTypeView.setText(AppUtils.getJsonString(this.activity.punishDetail, "ILLEGACTTYPE"));

			TextView penaltyTypeView = (TextView) this.activity
					.findViewById(R.id.textView15);
			penaltyTypeView.setText(AppUtils.getJsonString(this.activity.punishDetail, "PENTYPE"));

			TextView amountView = (TextView) this.activity
					.findViewById(R.id.textView17);
			amountView.setText(AppUtils.getJsonString(this.activity.punishDetail, "PENAM"));

			TextView forfeitView = (TextView) this.activity
					.findViewById(R.id.textView19);
			forfeitView.setText(AppUtils.getJsonString(this.activity.punishDetail, "FORFAM"));

			TextView authorityView = (TextView) this.activity
					.findViewById(R.id.textView21);
			authorityView.setText(AppUtils.getJsonString(this.activity.punishDetail, "PENAUTH"));

			TextView decisionDateView = (TextView) this.activity
					.findViewById(R.id.textView23);
			decisionDateView.setText(AppUtils.getJsonString(this.activity.punishDetail, "PENDECISSDATE"));

			// dsrtext1 to dsrtext5 read from the same top-level object as the decision keys, so
			// NAME, REGNO, UNITNAME and LEREP are expected beside them rather than in a nested
			// object.
			TextView dsrtext1 = (TextView) this.activity
					.findViewById(R.id.dsrtext1);
			dsrtext1.setText(AppUtils.getJsonString(this.activity.punishDetail, "NAME"));
			TextView dsrtext2 = (TextView) this.activity
					.findViewById(R.id.dsrtext2);
			dsrtext2.setText(AppUtils.getJsonString(this.activity.punishDetail, "REGNO"));
			TextView dsrtext3 = (TextView) this.activity
					.findViewById(R.id.dsrtext3);
			dsrtext3.setText(AppUtils.getJsonString(this.activity.punishDetail, "UNITNAME"));
			TextView dsrtext4 = (TextView) this.activity
					.findViewById(R.id.dsrtext4);
			dsrtext4.setText(AppUtils.getJsonString(this.activity.punishDetail, "REGNO"));
			TextView dsrtext5 = (TextView) this.activity
					.findViewById(R.id.dsrtext5);
			dsrtext5.setText(AppUtils.getJsonString(this.activity.punishDetail, "LEREP"));

			// PENAUTH is read again here for xzbgtext3, so it appears both here and in textView21.
			TextView xzbgtext1 = (TextView) this.activity
					.findViewById(R.id.xzbgtext1);
			xzbgtext1.setText(AppUtils.getJsonString(this.activity.punishDetail, "ALT"));
			TextView xzbgtext2 = (TextView) this.activity
					.findViewById(R.id.xzbgtext2);
			xzbgtext2.setText(AppUtils.getJsonString(this.activity.punishDetail, "ALTDATE"));
			TextView xzbgtext3 = (TextView) this.activity
					.findViewById(R.id.xzbgtext3);
			xzbgtext3.setText(AppUtils.getJsonString(this.activity.punishDetail, "PENAUTH"));

			// REMARK goes to the booktext view.
			TextView booktext = (TextView) this.activity
					.findViewById(R.id.booktext);
			booktext.setText(AppUtils.getJsonString(this.activity.punishDetail, "REMARK"));

			break;
		case 1:
			// Covers ERRCODE values other than 0 and -99, as well as parse failures in the task.
			AppUtils.showShortToast(this.activity, "请求异常");
			break;
        case 99:
            AppUtils.showShortToast(this.activity, "您的访问请求过于频繁，请稍后重试");
            break;
		}
	}
}
