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
		// position indexes newsList directly, so the rows must keep the same order as that list.
		NewsNoPictureVo vo = ((NewsNoPictureVo) this.activity.newsList
				.get(position));
		this.activity.openHtmlPage("工商要闻", vo.getHtmlUrl());
		return;
	}
}
