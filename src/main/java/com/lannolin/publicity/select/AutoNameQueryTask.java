/*
 * Fetches name suggestions on a background thread. It sends the current search text, URL-encoded,
 * to QueryAutoName with Size=20 and appends each string of the returned JSON array to the
 * activity's suggestions. It then sends message 6, or message 0 on an "error" reply or bad JSON.
 */
package com.lannolin.publicity.select;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;

import com.lannolin.publicity.until.AppUtils;

class AutoNameQueryTask implements Runnable {

	final SearchTextWatcher watcher;

	AutoNameQueryTask(SearchTextWatcher watcher) {

		this.watcher = watcher;
	}

	@Override
	public void run() {

		String result = AppUtils.fetchData("QueryAutoName?AreaCode="
				+ watcher.activity.areaCode + "&Q="
				+ Uri.encode(watcher.activity.searchInput.getText().toString()) + "&Size=20",
				watcher.activity);

		try {

			if (!result.equals("error")) {

				JSONArray arr = new JSONArray(result);

				// Items are appended, not replaced; SearchTextWatcher clears the list before it
				// starts this task.
				for (int i = 0; i < arr.length(); i++) {
					watcher.activity.suggestions.add(arr.getString(i));
				}

				watcher.activity.handler.sendEmptyMessage(6);
			} else {

				watcher.activity.handler.sendEmptyMessage(0);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			watcher.activity.handler.sendEmptyMessage(0);
		}

	}

}
