/*
 * Opens TopicDetailActivity for the topic title shown in the head row, reading the topic index
 * from the clicked view's tag, which TopicListAdapter sets to the row position.
 */
package com.lannolin.activity.newstrends;

import android.content.Intent;
import android.view.View;

import com.lannolin.activity.topic.TopicDetailActivity;

class TopicHeadClickListener implements View.OnClickListener {
	final NewsFragment.TopicListAdapter topicAdapter;
	TopicHeadClickListener(NewsFragment.TopicListAdapter adapter) {
		this.topicAdapter = adapter;
	}
	@Override
	public void onClick(View v) {
		Intent intent =new Intent(this.topicAdapter.fragment.context, TopicDetailActivity.class);
		// The tag must be an Integer; a null tag makes intValue throw NullPointerException.
		intent.putExtra("topicId", this.topicAdapter.fragment.topics.get(((Integer) v.getTag()).intValue()).getId());
		intent.putExtra("imageUrl", this.topicAdapter.fragment.topics.get(((Integer) v.getTag()).intValue()).getImageUrl());//点击的项对应的图片路径
		intent.putExtra("title", this.topicAdapter.fragment.topics.get(((Integer) v.getTag()).intValue()).getTitle());//点击的项对应的标题
		this.topicAdapter.fragment.startActivity(intent);
	}
}
