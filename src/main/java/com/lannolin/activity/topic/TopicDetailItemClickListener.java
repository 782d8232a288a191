/*
 * Opens NewsContentActivity for a tapped news item of TopicDetailActivity, passing type 3, a fixed
 * top title and the item's id.
 */
package com.lannolin.activity.topic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.lannolin.activity.newstrends.NewsContentActivity;

class TopicDetailItemClickListener implements OnItemClickListener {
	
	final TopicDetailActivity activity;

	TopicDetailItemClickListener(TopicDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Item rows start at list position 2, so the news index is position - 2. Positions past
		// the last item, such as the footer, are ignored.
		if (position - 2 >= activity.news.size()) return;
		// positions 0 and 1 are the header image and the title row
		if (position != 0 && position != 1) {
			Intent intent = new Intent(activity.context,
					NewsContentActivity.class);
			intent.putExtra("type", 3);
			intent.putExtra("topTitle", "专题报道");
			intent.putExtra("newsId",
					activity.news.get(position - 2).getId());
			activity.startActivity(intent);
		}
	}

}
