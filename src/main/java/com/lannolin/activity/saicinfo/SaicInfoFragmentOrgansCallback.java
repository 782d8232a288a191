/*
 * Fills the grouped organ list of SaicInfoFragment from two chained requests. The mode 0 result is
 * stored as organs and triggers loadOrgans(1). The mode 1 result is stored as subOrgans, and
 * organTypes is then rebuilt as two groups: internal organs first, affiliated units second. A
 * fresh OrganAdapter is bound and all its groups are expanded, so the mode 1 pass needs organs to
 * be set already.
 */
package com.lannolin.activity.saicinfo;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.vo.OrganType;
import com.lannolin.vo.SaicOrganVo;

import java.util.ArrayList;
import java.util.HashMap;

class SaicInfoFragmentOrgansCallback implements
		BaseFragment.FragmentDataCallback<HashMap<String, Object>> {
	private final int mode;
	final SaicInfoFragment fragment;
	
	SaicInfoFragmentOrgansCallback(SaicInfoFragment fragment, int mode) {
		this.fragment = fragment;
		this.mode = mode;
	}

	@Override
	public void onResult(HashMap<String, Object> data, boolean isCachedData) {
		ArrayList<SaicOrganVo> organs = (ArrayList<SaicOrganVo>) data
				.get("list");

		if (mode == 0) {
			fragment.organs = organs;
			fragment.loadOrgans(1);
		} else if (mode == 1) {
			fragment.subOrgans = organs;
			// Clearing first keeps the list at exactly two groups when the tree is rebuilt.
			fragment.organTypes.clear();
			OrganType firstType = new OrganType("内设机构", fragment.organs);
			OrganType secondType = new OrganType("直属单位",
					fragment.subOrgans);
			fragment.organTypes.add(firstType);
			fragment.organTypes.add(secondType);
			// A new adapter is created on each rebuild, not just notified, so the expansion loop
			// below runs against the new group count, which is 2 here.
			fragment.organAdapter = fragment.new OrganAdapter();
			fragment.organListView.setAdapter(fragment.organAdapter);
			// 默认展开所有group
			int count = fragment.organAdapter.getGroupCount();
			for (int i = 0; i < count; i++) {
				fragment.organListView.expandGroup(i);
			}
		}
	}
}
