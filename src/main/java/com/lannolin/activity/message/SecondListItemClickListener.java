/*
 * Opens the tapped wzdjNews entry as an HTML page through the fragment, titled with this tab's
 * label.
 */
package com.lannolin.activity.message;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

class SecondListItemClickListener implements AdapterView.OnItemClickListener {

	final SendMessageFragment fragment;

	SecondListItemClickListener(SendMessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position indexes wzdjNews directly, so each row of the list view must match one entry in
		// it.
		NewsNoPictureVo item = fragment.wzdjNews.get(position);
		fragment.openHtmlPage("外资登记", item.getHtmlUrl());
	}
}
