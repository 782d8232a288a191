/*
 * Opens the page of a tapped organ row, looked up as organList[childIndex] within
 * organTypes[groupIndex] on SaicInfoFragment, under a fixed title.
 */
package com.lannolin.activity.saicinfo;

import android.view.View;
import android.widget.ExpandableListView;

import com.lannolin.vo.SaicOrganVo;

class SaicInfoFragmentOrganClickListener implements ExpandableListView.OnChildClickListener {
	final SaicInfoFragment fragment;
	
	SaicInfoFragmentOrganClickListener(SaicInfoFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View view,
			int groupIndex, int childIndex, long id) {
		SaicOrganVo vo = fragment.organTypes.get(groupIndex).organList.get(childIndex);
		fragment.openUrlActivity("组织机构", vo.getHtmlUrl());
		// Returning true marks the click as handled.
		return true;
	}
}
