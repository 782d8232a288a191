/*
 * Opens NewsContentActivity for a tapped topic row. It passes type 4, a fixed top title, and the
 * id of the topicTitles entry at that position. The activity is reached through the adapter's
 * activity field.
 */
package com.lannolin.activity.newstrends;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 专题报道列表项点击监听
 */
class SpecialReportItemClickListener implements
		AdapterView.OnItemClickListener {
	final NewsActivity.TopicListAdapter adapter;

	SpecialReportItemClickListener(NewsActivity.TopicListAdapter adapter) {
		this.adapter = adapter;
		return;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this.adapter.activity.context,
				NewsContentActivity.class);
		intent.putExtra("type", 4);
		intent.putExtra("topTitle", "专题报道");
		// The position indexes topicTitles directly, with no header offset.
		intent.putExtra("newsId", this.adapter.activity.topicTitles.get(position)
				.getId());
		this.adapter.activity.startActivity(intent);
		return;
	}
}
