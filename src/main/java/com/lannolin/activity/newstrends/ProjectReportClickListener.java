/*
 * Opens TopicDetailActivity for a clicked row of the topic report list, passing the topic's image
 * URL, id and title.
 */
package com.lannolin.activity.newstrends;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.activity.topic.TopicDetailActivity;

class ProjectReportClickListener implements AdapterView.OnItemClickListener {
	final NewsFragment fragment;
	ProjectReportClickListener(NewsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		if (position > this.fragment.topics.size()) return;
		// Position 0 is the report head view, so topics are read at position - 1; example:
		// position 3 opens topics.get(2). Positions 0 and 1 open nothing.
		if (position > 1) {
			Intent intent = new Intent(this.fragment.context, TopicDetailActivity.class);
			intent.putExtra("imageUrl", this.fragment.topics.get(position-1).getImageUrl());// 点击的项对应的图片路径
			intent.putExtra("topicId", this.fragment.topics.get(position-1).getId());// 点击的项对应的ID
			intent.putExtra("title", this.fragment.topics.get(position-1).getTitle());// 点击的项对应的标题
			this.fragment.startActivity(intent);// 跳转
		}
	}
}
