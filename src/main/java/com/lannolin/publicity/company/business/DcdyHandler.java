/*
 * Runs on the main thread and turns the outcome of DcdyQueryTask into UI. For message 0 it reads
 * the activity's detail object in four steps. PAYINFO fills the registration fields, and ASSINFO
 * fills the secured-claim block. PERINFO and PAWNINFO are stored on the activity, and the first
 * entry of each is shown as a preview. Messages 1 and 99 only show a toast, and a JSONException
 * stops the filling where it occurs, so later fields keep their layout values.
 */
package com.lannolin.publicity.company.business;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Strong reference to the screen whose views and fields this handler reads and writes.
 */
class DcdyHandler extends Handler {
	final CompanyGsgs_Dcdy activity;

	DcdyHandler(CompanyGsgs_Dcdy activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The codes follow DcdyQueryTask: 0 means success, 1 means a failed request or parse, and
		// 99 means the server answered ERRCODE -99.
		switch (msg.what) {
		case 0:
			JSONObject dcdyinfo;
			try {
				// getJSONObject throws when PAYINFO is absent or is not an object, and the catch
				// then skips every field below.
				dcdyinfo = this.activity.detail.getJSONObject("PAYINFO");
				// 登记编号
				TextView dcdyitemtext11 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext11);
				dcdyitemtext11.setText(AppUtils.getJsonString(dcdyinfo,
						"MORREGCNO"));
				// 登记日期
				TextView dcdyitemtext13 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext13);
				dcdyitemtext13.setText(AppUtils
						.getJsonString(dcdyinfo, "REGIDATE"));
				// 登记机关
				TextView dcdyitemtext15 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext15);
				dcdyitemtext15.setText(AppUtils.getJsonString(dcdyinfo,
						"REGORG"));
				// 被担保债权种类
				TextView dcdyitemtext17 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext17);
				dcdyitemtext17.setText(AppUtils.getJsonString(dcdyinfo,
						"PRICLASECKIND"));
				// 被担保债权数额
				TextView dcdyitemtext19 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext19);
				dcdyitemtext19.setText(AppUtils.getJsonString(dcdyinfo,
						"PRICLASECAM"));
				TextView dcdyitemtext21 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext21);
				dcdyitemtext21.setText(AppUtils.getJsonString(dcdyinfo,
						"REGCAPCUR"));
				// 质押范围
				TextView dcdyitemtext23 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext23);
				dcdyitemtext23.setText(AppUtils.getJsonString(dcdyinfo,
						"WARCOV"));
				// 担保期限自
				TextView dcdyitemtext25 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext25);
				dcdyitemtext25.setText(AppUtils.getJsonString(dcdyinfo,
						"PEFPERFORM"));
				// 担保期限至
				TextView dcdyitemtext27 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext27);
				dcdyitemtext27.setText(AppUtils.getJsonString(dcdyinfo,
						"PEFPERTO"));
				// 备注
				TextView dcdyitemtext31 = (TextView) this.activity
						.findViewById(R.id.dcdyitemtext31);
				dcdyitemtext31.setText(AppUtils.getJsonString(dcdyinfo,
						"REMARK"));

				// Kept on the activity so the mortgagee detail link can pass the whole array to
				// the list screen; only element 0 is shown here.
				this.activity.personInfo = this.activity.detail
						.getJSONArray("PERINFO");
				// An empty array leaves the three preview fields as they are. Unlike the
				// collateral block below, there is no empty-state view.
				if (activity.personInfo.length() > 0) {
					// 名称
					TextView dyqrtext1 = (TextView) this.activity
							.findViewById(R.id.dyqrtext1);
					dyqrtext1.setText(AppUtils.getJsonString(
							activity.personInfo.getJSONObject(0), "MORE"));
					// 证照种类
					TextView dyqrtext2 = (TextView) this.activity
							.findViewById(R.id.dyqrtext2);
					dyqrtext2
							.setText(AppUtils.getJsonString(
									activity.personInfo.getJSONObject(0),
									"BLICTYPE"));
					// 证照号码
					TextView dyqrtext3 = (TextView) this.activity
							.findViewById(R.id.dyqrtext3);
					dyqrtext3.setText(AppUtils.getJsonString(
							activity.personInfo.getJSONObject(0), "BLICNO"));

				}

				// The secured-claim block reads the same keys as PAYINFO (PRICLASECKIND,
				// PRICLASECAM, WARCOV, PEFPERFORM, PEFPERTO, REMARK) from ASSINFO.
				JSONObject bdzb = AppUtils.getJsonObject(
						this.activity.detail, "ASSINFO");
				TextView bdbzqtext1 = (TextView) this.activity
						.findViewById(R.id.bdbzqtext1);
				bdbzqtext1.setText(AppUtils.getJsonString(bdzb,
						"PRICLASECKIND"));
				TextView bdbzqtext2 = (TextView) this.activity
						.findViewById(R.id.bdbzqtext2);
				bdbzqtext2
						.setText(AppUtils.getJsonString(bdzb, "PRICLASECAM"));
				TextView bdbzqtext3 = (TextView) this.activity
						.findViewById(R.id.bdbzqtext3);
				bdbzqtext3.setText(AppUtils.getJsonString(bdzb, "WARCOV"));
				TextView bdbzqtext4 = (TextView) this.activity
						.findViewById(R.id.bdbzqtext4);
				bdbzqtext4.setText(AppUtils.getJsonString(bdzb, "PEFPERFORM"));
				TextView bdbzqtext5 = (TextView) this.activity
						.findViewById(R.id.bdbzqtext5);
				bdbzqtext5.setText(AppUtils.getJsonString(bdzb, "PEFPERTO"));
				TextView bdbzqtext6 = (TextView) this.activity
						.findViewById(R.id.bdbzqtext6);
				bdbzqtext6.setText(AppUtils.getJsonString(bdzb, "REMARK"));

				// Stored for the collateral detail link in the same way as personInfo.
				this.activity.pawnInfo = this.activity.detail
						.getJSONArray("PAWNINFO");
				// With at least one item, entry 0 fills the four preview fields from GUANAME, OWN,
				// GUADES and REMARK. With none, the dcdyitem_wu view is shown and the dcdyitemsome
				// group is hidden.
				if (activity.pawnInfo.length() > 0) {
					// 名称
					TextView dcdy_dyw_text1 = (TextView) this.activity
							.findViewById(R.id.dcdy_dyw_text1);
					dcdy_dyw_text1.setText(AppUtils.getJsonString(
							activity.pawnInfo.getJSONObject(0), "GUANAME"));
					TextView dcdy_dyw_text2 = (TextView) this.activity
							.findViewById(R.id.dcdy_dyw_text2);
					dcdy_dyw_text2.setText(AppUtils.getJsonString(
							activity.pawnInfo.getJSONObject(0), "OWN"));
					TextView dcdy_dyw_text3 = (TextView) this.activity
							.findViewById(R.id.dcdy_dyw_text3);
					dcdy_dyw_text3.setText(AppUtils.getJsonString(
							activity.pawnInfo.getJSONObject(0), "GUADES"));
					TextView dcdy_dyw_text4 = (TextView) this.activity
							.findViewById(R.id.dcdy_dyw_text4);
					dcdy_dyw_text4.setText(AppUtils.getJsonString(
							activity.pawnInfo.getJSONObject(0), "REMARK"));
				} else {
					TextView dcdyitem_wu = (TextView) this.activity
							.findViewById(R.id.dcdyitem_wu);
					dcdyitem_wu.setVisibility(View.VISIBLE);
					this.activity.findViewById(R.id.dcdyitemsome).setVisibility(
							View.GONE);
				}

			} catch (JSONException e) {
				// The error is only logged, and no toast is shown, unlike for message 1.
				e.printStackTrace();
			}
			break;
		case 1:
			// Sent for any ERRCODE other than 0 and -99, and for replies that fail to parse.
			AppUtils.showShortToast(this.activity, "请求异常");
			break;
        case 99:
            AppUtils.showShortToast(this.activity, "您的访问请求过于频繁，请稍后重试");
            break;
		}
	}
}
