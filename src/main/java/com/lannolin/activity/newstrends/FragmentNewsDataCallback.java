/*
 * Merges one page of a NewsFragment list response into the list chosen by type: 1 newsPictures, 2
 * leaderActivities, 3 consumePrompts, 4 topics. Each case stores the total from "count" and
 * empties the list first when reset is set. It then appends the page, keeps the addMoreView footer
 * only while fewer items are held than the total, and creates the adapter on the first page or
 * notifies it afterwards. Finally it bumps that tab's page counter. Type 4 also loads the first
 * topic's image into the header view.
 */
package com.lannolin.activity.newstrends;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.adapter.NewsPictureAdapter;
import com.lannolin.util.AppUtils;
import com.lannolin.util.BitmapLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 获取资讯列表响应处理
 */
class FragmentNewsDataCallback implements
		BaseFragment.FragmentDataCallback<HashMap<String, Object>> {
	final NewsFragment fragment;
	/**
	 * Selects the tab; any value outside 1 to 4 falls to default and changes nothing.
	 */
	private final int type;

	/**
	 * When true, the held list is cleared before appending, so it ends up holding just this page.
	 */
	private final boolean reset;

	FragmentNewsDataCallback(NewsFragment fragment, int type,
			boolean reset) {
		this.fragment = fragment;
		this.type = type;
		this.reset = reset;
		return;
	}

	@Override
	public void onResult(HashMap<String, Object> data, boolean cache) {
		// Both locals read the same "list" entry. The raw type lets entries be appended to the
		// typed lists without a check.
		ArrayList list = ((ArrayList) data.get("list"));
		ArrayList newsItemList = ((ArrayList) data.get("list"));
		switch (this.type) {
		case 1:
			System.out.println("news--finish");
			// newsCount is the total count for this tab. The list size is compared against it to
			// decide whether the footer appears.
			this.fragment.newsCount = (Integer) data.get("count");
			if (this.reset) {
				this.fragment.newsPictures.clear();
			}
			this.fragment.newsPictures.addAll(list);

			// Removing the footer before the size check means it is never attached twice. For
			// example, 20 held of 35 re-adds it, while 35 of 35 leaves it off.
			if (this.fragment.newsListView.getFooterViewsCount() > 0) {
				this.fragment.newsListView
						.removeFooterView(this.fragment.addMoreView);
			}

			if (this.fragment.newsPictures.size() < this.fragment.newsCount) {
				this.fragment.newsListView
						.addFooterView(this.fragment.addMoreView);
			}
			// The adapter wraps the same newsPictures list, so after the first page a notify is
			// enough to show appended or cleared rows.
			if (this.fragment.newsListView.getAdapter() == null) {
				this.fragment.newsAdapter = new NewsPictureAdapter(
						this.fragment.context, this.fragment.newsPictures,
						this.fragment.newsListView);
				this.fragment.newsListView
						.setAdapter(this.fragment.newsAdapter);
			} else {
				this.fragment.newsAdapter.notifyDataSetChanged();
			}
			// A reset does not rewind newsPage here; the counter only grows.
			this.fragment.newsPage++;
			break;
		case 2:
			// leaderCount is the total count for this tab and is compared with the list size
			// below.
			this.fragment.leaderCount = (Integer) data.get("count");
			System.out.println(list.size());
			if (this.reset) {
				this.fragment.leaderActivities.clear();
			}
			this.fragment.leaderActivities.addAll(list);

			if (this.fragment.leaderListView.getFooterViewsCount() > 0) {
				this.fragment.leaderListView
						.removeFooterView(this.fragment.addMoreView);
			}

			if (this.fragment.leaderActivities.size() < this.fragment.leaderCount) {
				this.fragment.leaderListView
						.addFooterView(this.fragment.addMoreView);
			}

			if (this.fragment.leaderListView.getAdapter() == null) {
				this.fragment.leaderAdapter = new NewsPictureAdapter(
						this.fragment.context, this.fragment.leaderActivities,
						this.fragment.leaderListView);
				this.fragment.leaderListView
						.setAdapter(this.fragment.leaderAdapter);
			} else {
				this.fragment.leaderAdapter.notifyDataSetChanged();
			}
			this.fragment.leaderPage++;
			break;
		case 3:
			// consumeCount is the total count for this tab and is compared with the list size
			// below.
			this.fragment.consumeCount = (Integer) data.get("count");
			if (this.reset) {
				this.fragment.consumePrompts.clear();
			}
			this.fragment.consumePrompts.addAll(list);

			if (this.fragment.consumeListView.getFooterViewsCount() > 0) {
				this.fragment.consumeListView
						.removeFooterView(this.fragment.addMoreView);
			}

			if (this.fragment.consumePrompts.size() < this.fragment.consumeCount) {
				this.fragment.consumeListView
						.addFooterView(this.fragment.addMoreView);
			}

			if (this.fragment.consumeListView.getAdapter() == null) {
				this.fragment.consumeAdapter = new NewsPictureAdapter(
						this.fragment.context, this.fragment.consumePrompts,
						this.fragment.consumeListView);
				this.fragment.consumeListView
						.setAdapter(this.fragment.consumeAdapter);
			} else {
				this.fragment.consumeAdapter.notifyDataSetChanged();
			}
			this.fragment.consumePage++;
			break;
		case 4:
			this.fragment.topicCount = (Integer) data.get("count");
			// Topics come from "listTopic". The "list" entry replaces newsItems as a whole instead
			// of being appended.
			ArrayList topicList = (ArrayList) data.get("listTopic");
			
			this.fragment.newsItems = newsItemList;
			if (this.reset) {
				this.fragment.topics.clear();
			}
			this.fragment.topics.addAll(topicList);

			// 加载第一个专题的图片
			String imageUrl = this.fragment.topics.isEmpty() ? null
					: this.fragment.topics.get(0).getImageUrl();

			// TextUtils.isEmpty also covers null, so an empty topic list or a missing first image
			// hides the header.
			if (TextUtils.isEmpty(imageUrl)) {
				this.fragment.headImageView.setVisibility(View.GONE);
			} else {
				// The cache path is the image directory plus the MD5 of the URL, so each URL maps
				// to one file.
				String path = BitmapLoader.getImageDirectory()
						+ AppUtils.md5(imageUrl);
				BitmapLoader loader = new BitmapLoader();
				// When loadBitmap returns null, the default picture is shown, and
				// FragmentImageCallback is the route by which a loaded bitmap can still reach the
				// header.
				Bitmap image = loader.loadBitmap(path, imageUrl, false,
						new FragmentImageCallback(this));
				if (image != null) {
					this.fragment.headImageView.setImageBitmap(image);
					// 按屏幕宽度等比缩放高度
					int height = AppUtils.getScaledHeight(
							this.fragment.application.screenWidth, image);
					this.fragment.headImageView
							.setLayoutParams(new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.FILL_PARENT, height));
				} else {
					this.fragment.headImageView
							.setImageResource(R.drawable.gallery_default);
				}
			}

			if (this.fragment.projectListView.getFooterViewsCount() > 0) {
				this.fragment.projectListView
						.removeFooterView(this.fragment.addMoreView);
			}

			// For example, 10 topics held of 12 keeps the footer.
			if (this.fragment.topics.size() < this.fragment.topicCount) {
				this.fragment.projectListView
						.addFooterView(this.fragment.addMoreView);
			}
			// Unlike the other tabs, this checks the topicAdapter field rather than the ListView's
			// adapter, creating it only while the field is null.
			if (this.fragment.topicAdapter == null) {
				this.fragment.topicAdapter = this.fragment.new TopicListAdapter();
				this.fragment.projectListView
						.setAdapter(this.fragment.topicAdapter);
			} else {
				this.fragment.topicAdapter.notifyDataSetChanged();
			}
			this.fragment.topicCount = (Integer) data.get("count");
			// The topic tab advances reportPage.
			this.fragment.reportPage++;
			break;
		default:
			break;
		}
		return;
	}
}
