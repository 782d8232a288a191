/*
 * Opens TopicDetailActivity when the lead topic's title is tapped, passing the topic's id, image
 * URL and title, which TopicDetailActivity reads in loadData. The topic index is the view's tag,
 * which TopicAdapter sets to the row position, 0.
 */
package com.lannolin.activity.topic;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class TopicHeadClickListener implements OnClickListener {
	
	final TopicActivity.TopicAdapter adapter;

	TopicHeadClickListener(TopicActivity.TopicAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent detailIntent = new Intent(
				adapter.activity.context,
				TopicDetailActivity.class);
		detailIntent.putExtra(
				"topicId",
				adapter.activity.topicList.get(
						(Integer) v.getTag())
						.getId());
		detailIntent.putExtra(
				"imageUrl",
				adapter.activity.topicList.get(
						(Integer) v.getTag())
						.getImageUrl());
		detailIntent.putExtra(
				"title",
				adapter.activity.topicList.get(
						(Integer) v.getTag())
						.getTitle());
		adapter.activity.startActivity(detailIntent);
	}

}
