/*
 * Runs one count query on a worker thread and passes the result to the given handler. The URL is
 * the query name plus the area code and the encoded keyword, and for QueryCheckCount only it also
 * carries an Item=1 parameter. The reply's ERRCODE picks the message that is sent back.
 */
package com.lannolin.publicity.select;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CountQueryRunnable implements Runnable {
	/**
	 * Only its context is used here, for the fetch.
	 */
	final ImageTabController owner;
	private final String queryName;
	private final String areaCode;
	private final String keyword;
	private final int what;
	private final Handler handler;

	CountQueryRunnable(ImageTabController owner, String queryName,
			String areaCode, String keyword, int what, Handler handler) {
		this.owner = owner;
		this.queryName = queryName;
		this.areaCode = areaCode;
		this.keyword = keyword;
		this.what = what;
		this.handler = handler;
	}

	@Override
	public void run() {
		String str = queryName.equals("QueryCheckCount") ? "&Item=1" : "";
		String url = queryName + "?AreaCode=" + areaCode + "&Q=" + Uri.encode(keyword) + str;
		String content = AppUtils.fetchData(url, owner.context);
		try {
			// There is no separate "error" check here. The "error" fetch result fails to parse and
			// ends in the catch, which sends the generic failure message.
			JSONObject json = new JSONObject(content);
			String err = AppUtils.getJsonString(json, "ERRCODE");
			// ERRCODE 0 sends the caller's what code with the RESULT string as obj. ERRCODE -99
			// sends 99, any other code sends 0, and a parse failure sends 2.
			if (err.equals("0")) {
				String count = json.getString("RESULT");
				Message m = new Message();
				m.what = this.what;
				m.obj = count;
				this.handler.sendMessage(m);
			} else if (err.equals("-99")) {
				this.handler.sendEmptyMessage(99);
			} else {
				this.handler.sendEmptyMessage(0);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			this.handler.sendEmptyMessage(2);
		}
	}
}
