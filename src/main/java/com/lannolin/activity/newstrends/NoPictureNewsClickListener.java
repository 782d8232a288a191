/*
 * Opens the HTML page of a tapped newsList item under a fixed heading.
 */
package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 工商要闻点击事件响应
 */
class NoPictureNewsClickListener implements
		AdapterView.OnItemClickListener {
	final NewsActivity activity;

	NoPictureNewsClickListener(NewsActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The guard uses > rather than >= because rows are shifted by one. With 10 news, position
		// 10 maps to index 9, while position 11, the footer, is ignored.
		if (position > this.activity.newsList.size()) return;
		// Position 0 is the carousel header, so the news are offset by one.
		if (position > 0) {
			NewsNoPictureVo vo = this.activity.newsList
					.get(position - 1);
			this.activity.openHtmlPage("工商要闻", vo.getHtmlUrl());
		}
		return;
	}
}
