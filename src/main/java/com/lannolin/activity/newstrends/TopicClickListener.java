/*
 * Opens the HTML page of a tapped leaderActivityList item under a fixed heading.
 */
package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 领导活动事件点击事件响应
 */
class TopicClickListener implements AdapterView.OnItemClickListener {
	final NewsActivity activity;

	TopicClickListener(NewsActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or past the list size, such as the load-more footer row, are ignored, so
		// the lookup stays in range.
		if (position >= this.activity.leaderActivityList.size()) return;
		NewsNoPictureVo vo = this.activity.leaderActivityList
				.get(position);
		this.activity.openHtmlPage("领导活动", vo.getHtmlUrl());
		return;
	}
}
