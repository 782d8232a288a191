/*
 * Takes a loaded result map and copies its "list" and "count" entries into the leader or contact
 * fields of the owning SaicInfoActivity. The mode given at construction picks which fields. The
 * activity's list objects are reused in place: they are cleared and refilled, then bound to a new
 * adapter on the first load or refreshed on later loads. The adapter and the activity therefore
 * share one list, and cached and fresh results are handled the same way.
 */
package com.lannolin.activity.saicinfo;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.adapter.SaicContactAdapter;

import java.util.ArrayList;
import java.util.HashMap;

class SaicInfoActivityListCallback implements
		BaseActivity.ActivityDataCallback<HashMap<String, Object>> {
	private final int mode;
	final SaicInfoActivity activity;

	SaicInfoActivityListCallback(SaicInfoActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void onResult(HashMap<String, Object> data, boolean isCache) {
		ArrayList dataList = null;

		// Mode 3 fills leaders, mode 5 fills contacts, and any other mode leaves the activity
		// unchanged.
		switch (mode) {
		case 3:
			dataList = (ArrayList) data.get("list");
			if (activity.leaders != null) {
				activity.leaders.clear();
			}

			activity.leaderCount = (Integer) data.get("count");
			activity.leaders.addAll(dataList);
			// A list view with no adapter marks the first load; later loads only notify, because
			// the existing adapter already holds the same leaders list.
			if (activity.leaderListView.getAdapter() == null) {
				activity.leaderAdapter = activity.new LeaderAdapter(activity.context,
						activity.leaders);
				activity.leaderListView.setAdapter(activity.leaderAdapter);
			} else {
				activity.leaderAdapter.notifyDataSetChanged();
			}

			break;
		case 5:
			dataList = (ArrayList) data.get("list");
			if (activity.contacts != null) {
				activity.contacts.clear();
			}

			activity.contactCount = (Integer) data.get("count");
			activity.contacts.addAll(dataList);
			// The same first-load test as the leader case, here for contacts with a
			// SaicContactAdapter.
			if (activity.contactListView.getAdapter() == null) {
				activity.contactAdapter = new SaicContactAdapter(activity.context,
						activity.contacts);
				activity.contactListView.setAdapter(activity.contactAdapter);
			} else {
				activity.contactAdapter.notifyDataSetChanged();
			}

			break;
		default:
			break;
		}
	}
}
