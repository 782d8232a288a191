/*
 * Opens TopicDetailActivity for a tapped topic row of TopicActivity, passing its image URL, id and
 * title.
 */
package com.lannolin.activity.topic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class TopicItemClickListener implements OnItemClickListener {
	
	final TopicActivity activity;

	TopicItemClickListener(TopicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is the header image and position 1 is the lead topic row, which handles its
		// own clicks, so only positions above 1 act. They map to topicList index position - 1; for
		// example, position 3 opens topic 2. Positions beyond topicList.size(), such as the
		// footer, are ignored.
		if (position > activity.topicList.size()) return;
		if (position > 1) {
			Intent detailIntent = new Intent(
					activity.context,
					TopicDetailActivity.class);
			detailIntent.putExtra(
					"imageUrl",
					activity.topicList.get(position-1)
							.getImageUrl());
			detailIntent.putExtra(
					"topicId",
					activity.topicList.get(position-1).getId());
			detailIntent.putExtra(
					"title",
					activity.topicList.get(position-1).getTitle());
			activity.startActivity(detailIntent);
		}
	}

}
