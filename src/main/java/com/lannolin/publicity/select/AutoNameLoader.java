/*
 * Fetches up to 20 name suggestions for the text in areaInput within the current areaCode and
 * appends them to itemList. It then sends message 1 so the handler shows them, or message 0 so it
 * reports no data.
 */
package com.lannolin.publicity.select;

import com.lannolin.publicity.until.AppUtils;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;

class AutoNameLoader implements Runnable {
	final SearchTextWatcher2 listener;

	AutoNameLoader(SearchTextWatcher2 listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		String url = "QueryAutoName?AreaCode=" + listener.activity.areaCode
				+ "&Q=" + Uri.encode(listener.activity.areaInput.getText().toString()) + "&Size=20";
		String content = AppUtils.fetchData(url,
				listener.activity.getActivity());
		try {
			if (!content.equals("error")) {
				// Entries are appended, so the caller has to clear itemList before it starts this
				// loader.
				JSONArray arr = new JSONArray(content);
				for (int i = 0; i < arr.length(); i++) {
					listener.activity.itemList.add(arr.getString(i));
				}
				listener.activity.handler.sendEmptyMessage(1);
			} else {
				listener.activity.handler.sendEmptyMessage(0);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			listener.activity.handler.sendEmptyMessage(0);
		}
	}
}
