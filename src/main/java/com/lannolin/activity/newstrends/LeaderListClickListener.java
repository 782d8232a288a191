/*
 * Opens the web page of the tapped leader-activity item. The title comes from the row view's tag
 * under R.string.votitle, and the URL comes from the NewsPictureVo at that position.
 */
package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsPictureVo;

/**
 * 领导活动点击事件响应
 */
class LeaderListClickListener implements AdapterView.OnItemClickListener {
	final NewsFragment fragment;
	LeaderListClickListener(NewsFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// Positions at or past the end of leaderActivities are ignored.
		if (position >= this.fragment.leaderActivities.size()) return;
		// This list has no header, so the position indexes leaderActivities directly.
		String votitle = arg1.getTag(R.string.votitle).toString();
		NewsPictureVo vo = this.fragment.leaderActivities.get(position);
		this.fragment.openWebPage(votitle, "领导活动", vo.getHtmlUrl());
	}
}
