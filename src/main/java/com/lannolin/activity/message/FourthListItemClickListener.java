/*
 * Opens the tapped sbpsList entry as an HTML page titled with this tab's label, then hides both
 * registration web views.
 */
package com.lannolin.activity.message;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

class FourthListItemClickListener implements AdapterView.OnItemClickListener {

	final SendMessageFragment fragment;

	FourthListItemClickListener(SendMessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The load-more footer sits after the last row, so with 10 items a footer tap arrives as
		// position 10 and is ignored here.
		if (position >= fragment.sbpsList.size()) return;
		// TabLoadCallback fills sbpsList for type 4, and position indexes it directly.
		NewsNoPictureVo item = fragment.sbpsList.get(position);
		fragment.openHtmlPage("商标评审", item.getHtmlUrl());
		fragment.wzdjWebView.setVisibility(View.INVISIBLE);
		fragment.nzdjWebView.setVisibility(View.INVISIBLE);
	}
}
