/*
 * Opens a tapped organ's page titled 组织机构. The group picks an OrganType in organTypes and the
 * child picks an entry of its organList.
 */
package com.lannolin.activity.saicinfo;

import android.view.View;
import android.widget.ExpandableListView;

import com.lannolin.vo.SaicOrganVo;

class OrganChildClickListener implements ExpandableListView.OnChildClickListener {
	final SaicInfoActivity activity;
	
	OrganChildClickListener(SaicInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View view,
			int groupIndex, int childIndex, long id) {
		SaicOrganVo vo = activity.organTypes.get(groupIndex).organList.get(childIndex);
		activity.openUrlActivity("组织机构", vo.getHtmlUrl());
		// Returning true marks the click as handled.
		return true;
	}
}
