/*
 * Opens the tapped nzdjNews entry as an HTML page through the fragment, titled with this tab's
 * label.
 */
package com.lannolin.activity.message;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

class FirstListItemClickListener implements AdapterView.OnItemClickListener {

	final SendMessageFragment fragment;

	FirstListItemClickListener(SendMessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position indexes nzdjNews directly, so each row of the list view must match one entry in
		// it.
		NewsNoPictureVo item = fragment.nzdjNews.get(position);
		fragment.openHtmlPage("内资登记", item.getHtmlUrl());
	}
}
