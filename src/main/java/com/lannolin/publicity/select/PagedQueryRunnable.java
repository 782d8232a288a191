/*
 * Fetches one page of 20 records for a named query on a worker thread, stores the RESULT array in
 * the AppUtils field for that query, and signals the handler. Only QueryAbn, QueryLaw and
 * QueryCheck store data; any other name still sends successWhat when ERRCODE is 0.
 */
package com.lannolin.publicity.select;

import android.net.Uri;
import android.os.Handler;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PagedQueryRunnable implements Runnable {
	/**
	 * Only its context is used here, for the fetch.
	 */
	final ImageTabController owner;
	private final String queryName;
	private final String areaCode;
	private final String keyword;
	private final int page;
	private final Handler handler;
	private final int successWhat;

	PagedQueryRunnable(ImageTabController owner, String queryName,
			String areaCode, String keyword, int page, Handler handler,
			int successWhat) {
		this.owner = owner;
		this.queryName = queryName;
		this.areaCode = areaCode;
		this.keyword = keyword;
		this.page = page;
		this.handler = handler;
		this.successWhat = successWhat;
	}

	@Override
	public void run() {
		// The keyword is encoded and the other parameters are concatenated as they are. For
		// example, page 2 gives "...&Page=2&Limit=20&Item=1".
		String url = queryName + "?AreaCode=" + areaCode + "&Q=" + Uri.encode(keyword)
				+ "&Page=" + page + "&Limit=" + 20 + "&Item=1";
		String content = AppUtils.fetchData(url, owner.context);
		try {
			// An "error" fetch result and a reply that fails to parse both send 2. ERRCODE -99
			// sends 99, and any other non-zero code sends 0.
			if (!content.equals("error")) {
				JSONObject json = new JSONObject(content);
				if (AppUtils.getJsonString(json, "ERRCODE").equals("0")) {
					if (queryName.equals("QueryAbn")) {
						AppUtils.abnRecords = AppUtils.getJsonArray(json, "RESULT");
					}
					if (queryName.equals("QueryLaw")) {
						// A RESULT that is an empty string instead of an array becomes an empty
						// JSONArray, so the adapter sees zero rows.
						if (json.getString("RESULT").equals("")) {
							AppUtils.lawRecords = new JSONArray();
						} else {
							AppUtils.lawRecords = AppUtils.getJsonArray(json, "RESULT");
						}
					}
					if (queryName.equals("QueryCheck")) {
						AppUtils.checkRecords = AppUtils.getJsonArray(json, "RESULT");
					}
					this.handler.sendEmptyMessage(successWhat);
				} else if (AppUtils.getJsonString(json, "ERRCODE").equals("-99")) {
					this.handler.sendEmptyMessage(99);
				} else {
					this.handler.sendEmptyMessage(0);
				}
			} else {
				this.handler.sendEmptyMessage(2);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			this.handler.sendEmptyMessage(2);
		}

	}
}
