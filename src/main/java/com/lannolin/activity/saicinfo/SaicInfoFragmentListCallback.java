/*
 * Copies a result map's "list" and "count" into the leader or contact fields of SaicInfoFragment,
 * chosen by mode: 3 for leaders and 5 for contacts. The fragment's list objects are cleared and
 * refilled in place. On the first load a new adapter is built around that same list. Later loads
 * only call notifyDataSetChanged, so the adapter always reads the fragment's current list.
 * isCachedData does not change the handling.
 */
package com.lannolin.activity.saicinfo;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.adapter.SaicContactAdapter;

import java.util.ArrayList;
import java.util.HashMap;

class SaicInfoFragmentListCallback implements
		BaseFragment.FragmentDataCallback<HashMap<String, Object>> {
	private final int mode;
	final SaicInfoFragment fragment;
	
	SaicInfoFragmentListCallback(SaicInfoFragment fragment, int mode) {
		this.fragment = fragment;
		this.mode = mode;
	}

	@Override
	public void onResult(HashMap<String, Object> data, boolean isCachedData) {
		ArrayList dataList = null;

		switch (mode) {
		case 3:
			dataList = (ArrayList) data.get("list");
			// The list is emptied before addAll, so a reload replaces the rows instead of
			// appending a second copy.
			if (fragment.leaders != null) {
				fragment.leaders.clear();
			}

			fragment.leaderCount = (Integer) data.get("count");
			fragment.leaders.addAll(dataList);
			// A null adapter means this is the first result for this list view.
			if (fragment.leaderListView.getAdapter() == null) {
				fragment.leaderAdapter = fragment.new LeaderAdapter(fragment.context,
						fragment.leaders);
				fragment.leaderListView.setAdapter(fragment.leaderAdapter);
			} else {
				fragment.leaderAdapter.notifyDataSetChanged();
			}

			break;
		case 5:
			dataList = (ArrayList) data.get("list");
			if (fragment.contacts != null) {
				fragment.contacts.clear();
			}

			// count is unboxed from Integer, so the map must carry an Integer under "count".
			fragment.contactCount = (Integer) data.get("count");
			fragment.contacts.addAll(dataList);
			if (fragment.contactListView.getAdapter() == null) {
				fragment.contactAdapter = new SaicContactAdapter(fragment.context,
						fragment.contacts);
				fragment.contactListView.setAdapter(fragment.contactAdapter);
			} else {
				fragment.contactAdapter.notifyDataSetChanged();
			}

			break;
		default:
			break;
		}
	}
}
