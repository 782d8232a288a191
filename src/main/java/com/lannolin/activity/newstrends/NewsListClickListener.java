/*
 * Opens a tapped news row's page through the owning fragment, titled by the row's tag, with the
 * URL taken from the matching newsPictures entry.
 */
package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsPictureVo;

/**
 * 工商要闻点击事件响应
 */
class NewsListClickListener implements AdapterView.OnItemClickListener {
	final NewsFragment fragment;
	NewsListClickListener(NewsFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// With 10 news items, positions 1 to 10 map to indexes 0 to 9, and any larger position is
		// dropped.
		if (position > this.fragment.newsPictures.size()) return;
		// Position 0 is the carousel header, so the news are offset by one.
		if (position > 0) {
			String votitle = arg1.getTag(R.string.votitle).toString();
			NewsPictureVo vo = this.fragment.newsPictures.get(position - 1);
			this.fragment.openWebPage(votitle, "工商要闻", vo.getHtmlUrl());
		}
	}
}
