/*
 * Opens the HTML page of a tapped topicTitles item under a fixed heading.
 */
package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 专题报道点击事件响应
 */
class SpecialReportClickListener implements
		AdapterView.OnItemClickListener {
	final NewsActivity activity;

	SpecialReportClickListener(NewsActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows at or past the list size, such as the load-more footer, are ignored; unlike the
		// news list, there is no header offset here.
		if (position >= this.activity.topicTitles.size()) return;
		NewsNoPictureVo vo = this.activity.topicTitles
				.get(position);
		this.activity.openHtmlPage("专题报道", vo.getHtmlUrl());
		return;
	}
}
