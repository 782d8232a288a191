/*
 * Starts TopicDetailActivity for a clicked topic view, passing the topic's id, image URL and title
 * as extras. The view's tag must be an Integer index into the activity's topics list.
 */
package com.lannolin.activity.newstrends;

import android.content.Intent;
import android.view.View;

import com.lannolin.activity.topic.TopicDetailActivity;

/**
 * 点击进入专题报道事件
 */
class TopicItemClickListener implements View.OnClickListener {
	final NewsActivity.TopicListAdapter adapter;

	TopicItemClickListener(NewsActivity.TopicListAdapter adapter) {
		this.adapter = adapter;
		return;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.adapter.activity.context,
				TopicDetailActivity.class);
		// The tag is read and unboxed three times; a missing or non-Integer tag throws before the
		// activity starts.
		intent.putExtra("topicId", this.adapter.activity.topics.get(
				((Integer) view.getTag()).intValue()).getId());
		intent.putExtra("imageUrl", this.adapter.activity.topics.get(
				((Integer) view.getTag()).intValue()).getImageUrl());
		intent.putExtra("title", this.adapter.activity.topics.get(
				((Integer) view.getTag()).intValue()).getTitle());
		this.adapter.activity.startActivity(intent);
		return;
	}
}
