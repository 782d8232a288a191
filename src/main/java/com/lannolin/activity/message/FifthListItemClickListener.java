/*
 * Opens the tapped scglList entry as an HTML page titled with this tab's label, then hides both
 * registration web views.
 */
package com.lannolin.activity.message;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

class FifthListItemClickListener implements AdapterView.OnItemClickListener {

	final SendMessageFragment fragment;

	FifthListItemClickListener(SendMessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The load-more footer sits after the last row, so with 10 items a footer tap arrives as
		// position 10 and is ignored here.
		if (position >= fragment.scglList.size()) return;
		// TabLoadCallback fills scglList for type 5, and position indexes it directly.
		NewsNoPictureVo item = fragment.scglList.get(position);
		fragment.openHtmlPage("市场管理", item.getHtmlUrl());
		fragment.wzdjWebView.setVisibility(View.INVISIBLE);
		fragment.nzdjWebView.setVisibility(View.INVISIBLE);
	}
}
