/*
 * Opens the tapped leader's page by passing its HTML URL, with a fixed title, to the fragment's
 * openUrlActivity.
 */
package com.lannolin.activity.saicinfo;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.SaicLeaderVo;

class SaicInfoFragmentLeaderClickListener implements AdapterView.OnItemClickListener {
	final SaicInfoFragment fragment;
	
	SaicInfoFragmentLeaderClickListener(SaicInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long l) {
		// The position indexes fragment.leaders directly, so that list must match the rows shown.
		SaicLeaderVo vo = fragment.leaders.get(position);
		fragment.openUrlActivity("总局领导", vo.getHtmlUrl());
	}
}
