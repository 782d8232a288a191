/*
 * Applies one page of the topic list to TopicActivity. It clears topicList on refresh, appends the
 * new topics, replaces headNewsList and records the total. It then shows the header image, toggles
 * the load-more footer, sets or notifies TopicAdapter and advances page.
 */
package com.lannolin.activity.topic;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.util.AppUtils;
import com.lannolin.util.BitmapLoader;
import com.lannolin.vo.NewsNoPictureVo;
import com.lannolin.vo.TopicVo;

import java.util.ArrayList;
import java.util.HashMap;

class TopicListCallback implements
		BaseActivity.ActivityDataCallback<HashMap<String, Object>> {
	
	final TopicActivity activity;
	private final boolean refresh;

	TopicListCallback(TopicActivity activity, boolean refresh) {
		super();
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void onResult(HashMap<String, Object> result, boolean cache) {
		// Clearing before the append means a refresh leaves only the first page.
		if (refresh)
			activity.topicList.clear();

		ArrayList<TopicVo> topics = (ArrayList<TopicVo>) result.get("listTopic");
		// headNewsList is swapped, not appended, so the lead row's nested list reflects only the
		// latest response.
		activity.headNewsList = (ArrayList<NewsNoPictureVo>) result.get("list");

		activity.topicList.addAll(topics);
		activity.totalCount = (Integer) result.get("count");

		// The header image always comes from the first topic; with no topics it is hidden.
		String imageUrl = activity.topicList.isEmpty() ? null : activity.topicList.get(0).getImageUrl();
		if (TextUtils.isEmpty(imageUrl))
			activity.headImage.setVisibility(View.GONE);
		else {
			// The cache path is the image directory plus the MD5 of the URL. A bitmap returned at
			// once is shown; otherwise the default drawable is shown, and TopicImageLoadCallback
			// may replace it.
			String imagePath = new StringBuilder(
					String.valueOf(BitmapLoader.getImageDirectory())).append(AppUtils.md5(imageUrl)).toString();
			BitmapLoader bitmapLoader = new BitmapLoader();
			Bitmap bitmap = bitmapLoader.loadBitmap(imagePath, imageUrl, false,
					new TopicImageLoadCallback(this));
			if (bitmap != null)
				activity.headImage.setImageBitmap(bitmap);
			else
				activity.headImage.setImageResource(R.drawable.gallery_default);
		}

		if (activity.listView.getFooterViewsCount() > 0)
			activity.listView.removeFooterView(activity.footerView);
		// The footer is re-added only while fewer topics are held than the count, for example 20
		// of 25.
		if (activity.topicList.size() < activity.totalCount)
			activity.listView.addFooterView(activity.footerView);

		// TopicAdapter reads topicList from the activity, so after the first response notifying it
		// is enough.
		if (activity.topicAdapter == null) {
			activity.topicAdapter = activity.new TopicAdapter();
			activity.listView.setAdapter(activity.topicAdapter);
		} else {
			activity.topicAdapter.notifyDataSetChanged();
		}
		// page advances after every response, including an empty one, so the next load asks for
		// the following page.
		activity.page++;
	}

}
