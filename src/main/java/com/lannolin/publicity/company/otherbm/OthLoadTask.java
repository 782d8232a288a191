/*
 * Fetches the enterprise's other-department publicity list in the background, using the owning
 * OtherTabSwitcher's context for the request, and reports through the handler it was given. On
 * ERRCODE "0" the RESULT text is parsed into the static AppUtils.otherDeptJson before 4 is sent,
 * so readers should wait for 4. "-99" sends 99, and other codes or parse errors send 5.
 */
package com.lannolin.publicity.company.otherbm;

import android.os.Handler;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 其他部门公示列表加载任务
 */
class OthLoadTask implements Runnable {

	final OtherTabSwitcher owner;
	private final String areaCode;
	private final String entId;
	private final String entNo;
	private final Handler handler;

	OthLoadTask(OtherTabSwitcher owner, String areaCode, String entId, String entNo, Handler handler) {
		this.owner = owner;
		this.areaCode = areaCode;
		this.entId = entId;
		this.entNo = entNo;
		this.handler = handler;
	}

	public void run() {
		String data = AppUtils.fetchData("QueryOth?AreaCode=" + areaCode + "&EntId=" + entId + "&EntNo=" + entNo, owner.context);
		try {
			JSONObject o = new JSONObject(data);
			String errcode = AppUtils.getJsonString(o, "ERRCODE");
			if (errcode.equals("0")) {
				AppUtils.otherDeptJson = new JSONObject(o.getString("RESULT"));// 部门json
				// 部门信息加载成功
				handler.sendEmptyMessage(4);
			} else if (AppUtils.getJsonString(o, "ERRCODE").equals("-99")) {// 服务端忙
				handler.sendEmptyMessage(99);
			} else {
				handler.sendEmptyMessage(5);
			}
		} catch (JSONException e) {
			handler.sendEmptyMessage(5);
			e.printStackTrace();
		}
	}
}
