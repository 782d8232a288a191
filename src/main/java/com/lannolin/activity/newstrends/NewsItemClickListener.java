/*
 * Opens NewsContentActivity for a row of the news list embedded in the first topic row; the
 * position indexes newsItems directly, the order NewsListAdapter shows them in.
 */
package com.lannolin.activity.newstrends;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
	final NewsFragment.TopicListAdapter topicAdapter;
	NewsItemClickListener(NewsFragment.TopicListAdapter topicAdapter) {
		this.topicAdapter = topicAdapter;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		Intent intent = new Intent(topicAdapter.fragment.context, NewsContentActivity.class);
		intent.putExtra("type", 3);// 告知显示类型
		intent.putExtra("topTitle", "专题报道");// 告标题状态
		intent.putExtra("newsId", this.topicAdapter.fragment.newsItems.get(position).getId());// 点击的项对应的ID
		topicAdapter.fragment.startActivity(intent);
	}
}
