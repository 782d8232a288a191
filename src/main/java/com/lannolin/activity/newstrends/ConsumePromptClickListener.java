/*
 * Opens the web page of a clicked consume-prompt row, using the row view's tag as the page title.
 */
package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsPictureVo;

class ConsumePromptClickListener implements AdapterView.OnItemClickListener {
	final NewsFragment fragment;
	ConsumePromptClickListener(NewsFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// Positions at or past the end of consumePrompts are ignored instead of throwing from get.
		if (position >= this.fragment.consumePrompts.size()) return;
		String votitle = arg1.getTag(R.string.votitle).toString();
		NewsPictureVo vo = this.fragment.consumePrompts.get(position);
		this.fragment.openWebPage(votitle, "地方动态", vo.getHtmlUrl());
	}
}
