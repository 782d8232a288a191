/*
 * Opens NewsContentActivity for an entry in the nested list inside the lead topic row, with type 4
 * and a fixed top title.
 */
package com.lannolin.activity.topic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.lannolin.activity.newstrends.NewsContentActivity;

class TopicHeadItemClickListener implements OnItemClickListener {
	
	final TopicActivity.TopicAdapter adapter;

	TopicHeadItemClickListener(TopicActivity.TopicAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(adapter.activity.context,
				NewsContentActivity.class);
		intent.putExtra("type", 4);
		intent.putExtra("topTitle", "专题报道");
		// The nested list has no header, so position indexes headNewsList directly.
		intent.putExtra("newsId",
				adapter.activity.headNewsList.get(position).getId());
		adapter.activity.startActivity(intent);
	}

}
