/*
 * Builds the two-group organ tree of SaicInfoActivity from two requests chained by mode. Mode 0
 * stores the first "list" as organs and calls loadOrgans(1), whose result comes back here with
 * mode 1. That pass stores subOrgans, rebuilds organTypes from both lists, binds a new
 * OrganAdapter and expands every group. The mode 1 pass needs organs from the mode 0 pass.
 */
package com.lannolin.activity.saicinfo;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.OrganType;
import com.lannolin.vo.SaicOrganVo;

import java.util.ArrayList;
import java.util.HashMap;

class SaicInfoActivityOrgansCallback implements
		BaseActivity.ActivityDataCallback<HashMap<String, Object>> {
	private final int mode;
	final SaicInfoActivity activity;

	SaicInfoActivityOrgansCallback(SaicInfoActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void onResult(HashMap<String, Object> data, boolean isCache) {
		ArrayList<SaicOrganVo> organs = (ArrayList<SaicOrganVo>) data
				.get("list");

		if (mode == 0) {
			activity.organs = organs;
			activity.loadOrgans(1);
		} else if (mode == 1) {
			activity.subOrgans = organs;
			// Clearing first stops a repeated load from adding a second pair of groups.
			activity.organTypes.clear();
			OrganType firstType = new OrganType("内设机构", activity.organs);
			OrganType secondType = new OrganType("直属单位",
					activity.subOrgans);
			activity.organTypes.add(firstType);
			activity.organTypes.add(secondType);
			activity.organAdapter = activity.new OrganAdapter();
			activity.organListView.setAdapter(activity.organAdapter);
			// 默认展开所有group
			int count = activity.organAdapter.getGroupCount();
			for (int i = 0; i < count; i++) {
				activity.organListView.expandGroup(i);
			}
		}
	}
}
