/*
 * Opens a tapped leader's page under the title 总局领导, taking the URL from the activity's leaders
 * list at the same position.
 */
package com.lannolin.activity.saicinfo;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.SaicLeaderVo;

class LeaderItemClickListener implements AdapterView.OnItemClickListener {
	final SaicInfoActivity activity;
	
	LeaderItemClickListener(SaicInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long l) {
		SaicLeaderVo vo = activity.leaders.get(position);
		activity.openUrlActivity("总局领导", vo.getHtmlUrl());
	}
}
