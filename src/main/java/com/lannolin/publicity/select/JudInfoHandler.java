/*
 * Shows JudInfoDetailLoader's result on the NoticeJudInfo screen. Message 0 copies fields of
 * owner.judInfo into its text views, 1 shows a no-data toast and 99 a too-frequent-requests toast.
 * The progress dialog is dismissed first on every message, so a failed request also closes it.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;

import com.lannolin.publicity.until.AppUtils;

class JudInfoHandler extends Handler {
    final NoticeJudInfo owner;

    JudInfoHandler(NoticeJudInfo noticejudinfo) {
        super();
        owner = noticejudinfo;
    }

	@Override
	public void handleMessage(Message msg) {
		owner.progressDialog.dismiss();
		switch (msg.what) {
		// The loader assigns judInfo before it sends 0, so the fields read here come from the
		// latest response.
		case 0:			
			owner.infoText11.setText(AppUtils.getJsonString(owner.judInfo,"FOAUTH"));
			owner.infoText13.setText(AppUtils.getJsonString(owner.judInfo,"EXECUTEITEM"));
			owner.infoText15.setText(AppUtils.getJsonString(owner.judInfo,"FRODOCNO"));
			owner.infoText17.setText(AppUtils.getJsonString(owner.judInfo,"EXECUTENO"));
			owner.infoText19.setText(AppUtils.getJsonString(owner.judInfo,"INV"));
			owner.infoText21.setText(AppUtils.getJsonString(owner.judInfo,"REGCAPCUR"));
			owner.infoText23.setText(AppUtils.getJsonString(owner.judInfo,"CERTYPE"));
			owner.infoText25.setText(AppUtils.getJsonString(owner.judInfo,"CERNO"));
			// The two values are joined into one range; for example, FROFROM "a" and FROTO "b"
			// show "a--b".
			owner.infoText27.setText(AppUtils.getJsonString(owner.judInfo,"FROFROM")+"--"+AppUtils.getJsonString(owner.judInfo,"FROTO"));
			owner.infoText29.setText(AppUtils.getJsonString(owner.judInfo,"FROZDEADLINE"));
			owner.infoText31.setText(AppUtils.getJsonString(owner.judInfo,"PUBLICDATE"));
			owner.infoText33.setText(AppUtils.getJsonString(owner.judInfo,"CORENTNAME"));
			break;
		}
		if(msg.what==1){
			AppUtils.showShortToast(owner, "无数据");
		}
		if(msg.what==99){
			AppUtils.showShortToast(owner, "您的访问请求过于频繁，请稍后重试");
		}
	}
}
