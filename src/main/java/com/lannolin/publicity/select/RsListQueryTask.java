/*
 * Fetches the result list on a background thread. The query URL is built from the given endpoint
 * name, the screen's area code, page and page size, and the URL-encoded keyword. A non-empty
 * RESULT array is stored in the screen's items and reported with the caller's success code. This
 * lets one task serve both a first load and later pages.
 */
package com.lannolin.publicity.select;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

class RsListQueryTask implements Runnable {

	final RsListActivity activity;
	/**
	 * This is the message sent on a non-empty result. RsListHandler treats 0 as a first page and 2
	 * as an added page.
	 */
	private final int successWhat;
	private final String keyword;
	private final String queryName;

	RsListQueryTask(RsListActivity activity, String queryName, String keyword,
			int successWhat) {

		this.activity = activity;
		this.queryName = queryName;
		this.keyword = keyword;
		this.successWhat = successWhat;
	}

	@Override
	public void run() {

		String result = AppUtils.fetchData(new StringBuilder(String.valueOf(queryName))
				.append("?AreaCode=").append(activity.areaCode).append("&Page=")
				.append(activity.page).append("&Limit=").append(activity.pageSize)
				.append("&Q=").append(Uri.encode(String.valueOf(keyword))).toString(), activity);

		try {

			if (result.equals("error")) {

				activity.handler.sendEmptyMessage(1);

			} else {

				JSONObject obj = new JSONObject(result);

				// getString throws when ERRCODE is absent. The exception is logged and 1 is
				// sent.
				if (obj.getString("ERRCODE").equals("0")) {

					activity.items = new JSONArray(obj.getString("RESULT"));

					// An empty array is reported as message 1, the same as a failure, so the
					// handler shows a toast and closes the screen.
					if (activity.items.length() == 0) {
						activity.handler.sendEmptyMessage(1);
					} else {
						activity.handler.sendEmptyMessage(successWhat);
					}

				} else if (AppUtils.getJsonString(obj, "ERRCODE").equals("-99")) {

					activity.handler.sendEmptyMessage(99);

				} else {
					activity.handler.sendEmptyMessage(1);
				}
			}
		} catch (JSONException e) {
			// Any parse failure also ends in message 1, so the handler always gets a reply.
			e.printStackTrace();
			activity.handler.sendEmptyMessage(1);
		}
	}

}
