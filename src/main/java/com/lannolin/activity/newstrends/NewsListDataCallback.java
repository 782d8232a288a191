/*
 * Merges one page of a NewsActivity list response into the list chosen by type: 1 newsList, 2
 * leaderActivityList, 3 consumeTipList, 4 topicTitles. Each case stores the total from "count" and
 * empties the list first when reset is set. It then appends the page's "list" entries and keeps
 * the addMoreView footer only while fewer items are held than the total. It creates the adapter on
 * the first page or notifies it afterwards, then bumps that tab's page counter.
 */
package com.lannolin.activity.newstrends;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.adapter.NewsNoPictureAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 获取咨询列表响应处理
 */
class NewsListDataCallback implements
		BaseActivity.ActivityDataCallback<HashMap<String, Object>> {
	final NewsActivity activity;
	/**
	 * Selects the tab; any value outside 1 to 4 falls to default and leaves every list untouched.
	 */
	private final int type;

	/**
	 * When true, the held list is cleared before appending, so it ends up holding just this page.
	 */
	private final boolean reset;

	NewsListDataCallback(NewsActivity activity, int type, boolean reset)
	{
		this.activity = activity;
		this.type = type;
		this.reset = reset;
		return;
	}

	@Override
	public void onResult(HashMap<String, Object> data, boolean cache) {
		// The raw ArrayList lets entries be appended to the typed lists without a check; a wrong
		// element type shows up only when an item is read.
		ArrayList list = ((ArrayList) data.get("list"));
		switch (this.type) {
		case 1:
			System.out.println("news--finish");
			this.activity.newsCount = (Integer) data.get("count");
			if (this.reset) {
				this.activity.newsList.clear();
			}
			this.activity.newsList.addAll(list);

			// Removing the footer before the size check means it is never attached twice. For
			// example, 20 held of 35 re-adds it, while 35 of 35 leaves it off.
			if (this.activity.newsListView.getFooterViewsCount() > 0) {
				this.activity.newsListView
						.removeFooterView(this.activity.addMoreView);
			}

			if (this.activity.newsList.size() < this.activity.newsCount) {
				this.activity.newsListView
						.addFooterView(this.activity.addMoreView);
			}
			// The adapter wraps the same list object, so after the first page a notify is enough
			// to show appended or cleared rows.
			if (this.activity.newsListView.getAdapter() == null) {
				this.activity.newsAdapter = new NewsNoPictureAdapter(
						this.activity.context, this.activity.newsList);
				this.activity.newsListView
						.setAdapter(this.activity.newsAdapter);
			} else {
				this.activity.newsAdapter.notifyDataSetChanged();
			}
			// A reset does not rewind newsPage here; the counter only grows.
			this.activity.newsPage++;
			break;
		case 2:
			this.activity.activityCount = (Integer) data.get("count");
			System.out.println(list.size());
			if (this.reset) {
				this.activity.leaderActivityList.clear();
			}
			this.activity.leaderActivityList.addAll(list);

			if (this.activity.leaderActivityListView.getFooterViewsCount() > 0) {
				this.activity.leaderActivityListView
						.removeFooterView(this.activity.addMoreView);
			}

			// Leader activities are compared against activityCount.
			if (this.activity.leaderActivityList.size() < this.activity.activityCount) {
				this.activity.leaderActivityListView
						.addFooterView(this.activity.addMoreView);
			}

			if (this.activity.leaderActivityListView.getAdapter() == null) {
				this.activity.leaderActivityAdapter = new NewsNoPictureAdapter(
						this.activity.context, this.activity.leaderActivityList);
				this.activity.leaderActivityListView
						.setAdapter(this.activity.leaderActivityAdapter);
			} else {
				this.activity.leaderActivityAdapter.notifyDataSetChanged();
			}
			this.activity.leaderActivityPage++;
			break;
		case 3:
			this.activity.consumeCount = (Integer) data.get("count");
			if (this.reset) {
				this.activity.consumeTipList.clear();
			}
			this.activity.consumeTipList.addAll(list);

			if (this.activity.consumeTipListView.getFooterViewsCount() > 0) {
				this.activity.consumeTipListView
						.removeFooterView(this.activity.addMoreView);
			}
			if (this.activity.consumeTipList.size() < this.activity.consumeCount) {
				this.activity.consumeTipListView
						.addFooterView(this.activity.addMoreView);
			}
			if (this.activity.consumeTipListView.getAdapter() == null) {
				this.activity.consumeTipAdapter = new NewsNoPictureAdapter(
						this.activity.context, this.activity.consumeTipList);
				this.activity.consumeTipListView
						.setAdapter(this.activity.consumeTipAdapter);
			} else {
				this.activity.consumeTipAdapter.notifyDataSetChanged();
			}
			this.activity.consumeTipPage++;
			break;
		case 4:
			this.activity.reportCount = (Integer) data.get("count");
			if (this.reset) {
				this.activity.topicTitles.clear();
			}
			this.activity.topicTitles.addAll(list);

			if (this.activity.reportListView.getFooterViewsCount() > 0) {
				this.activity.reportListView
						.removeFooterView(this.activity.addMoreView);
			}
			if (this.activity.topicTitles.size() < this.activity.reportCount) {
				this.activity.reportListView
						.addFooterView(this.activity.addMoreView);
			}
			// TopicTitleAdapter is an inner class of the activity, built once while reportListView
			// has no adapter.
			if (this.activity.reportListView.getAdapter() == null) {
				this.activity.topicTitleAdapter = this.activity.new TopicTitleAdapter();
				this.activity.reportListView
						.setAdapter(this.activity.topicTitleAdapter);

			} else {
				this.activity.topicTitleAdapter.notifyDataSetChanged();
			}
			// The topic tab advances reportPage.
			this.activity.reportPage++;
			break;
		default:
			break;
		}
		return;
	}
}
