/*
 * Opens the HTML page of a tapped consumeTipList item under a fixed heading.
 */
package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 地方动态事件点击事件响应
 */
class LocalNewsClickListener implements
		AdapterView.OnItemClickListener {
	final NewsActivity activity;

	LocalNewsClickListener(NewsActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or past the list size, such as a load-more footer row, are ignored, so get
		// stays in range.
		if (position >= this.activity.consumeTipList.size()) return;
		NewsNoPictureVo vo = this.activity.consumeTipList
				.get(position);
		this.activity.openHtmlPage("地方动态", vo.getHtmlUrl());
		return;
	}
}
