/*
 * Applies one page of topic detail to TopicDetailActivity. It records the total count and shows
 * the header image for the activity's imageUrl. It then appends the items, clearing them first on
 * refresh, toggles the load-more footer, sets or notifies the adapter and advances page.
 */
package com.lannolin.activity.topic;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.util.AppUtils;
import com.lannolin.util.BitmapLoader;
import com.lannolin.vo.NewsNoPictureVo;

import java.util.ArrayList;
import java.util.HashMap;

class TopicDetailCallback implements
		BaseActivity.ActivityDataCallback<HashMap<String, Object>> {
	
	final TopicDetailActivity activity;
	private final boolean refresh;

	TopicDetailCallback(TopicDetailActivity activity, boolean refresh) {
		super();
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void onResult(HashMap<String, Object> result, boolean cache) {
		ArrayList<NewsNoPictureVo> list = (ArrayList<NewsNoPictureVo>) result.get("list");

		activity.totalCount = (Integer) result.get("count");

		// An empty imageUrl hides the header image. Otherwise the cache path is the image
		// directory plus the MD5 of the URL.
		if (TextUtils.isEmpty(activity.imageUrl))
			activity.headImage.setVisibility(View.GONE);
		else {
			String imagePath = new StringBuilder(
					String.valueOf(BitmapLoader.getImageDirectory())).append(AppUtils.md5(activity.imageUrl)).toString();
			BitmapLoader bitmapLoader = new BitmapLoader();
			Bitmap bitmap = bitmapLoader.loadBitmap(imagePath,
					activity.imageUrl, false,
					new TopicDetailImageLoadCallback(this));
			// A bitmap returned at once is shown full width, with its height from
			// AppUtils.getScaledHeight. Otherwise the default drawable is shown, and
			// TopicDetailImageLoadCallback may replace it later.
			if (bitmap != null) {
				activity.headImage.setImageBitmap(bitmap);
				int height = AppUtils.getScaledHeight(activity.application.screenWidth,
						bitmap);
				activity.headImage
						.setLayoutParams(new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								height));
			}

			else
				activity.headImage.setImageResource(R.drawable.gallery_default);
		}

		if (refresh) {
			activity.news.clear();
		}
		activity.news.addAll(list);

		if (activity.listView.getFooterViewsCount() > 0)
			activity.listView.removeFooterView(activity.footerView);
		// For example, with a count of 25, pages of 10 and 10 give 20 < 25 and the footer returns;
		// a third page of 5 reaches 25 and it stays off.
		if (activity.news.size() < activity.totalCount)
			activity.listView.addFooterView(activity.footerView);

		// The first response creates DetailAdapter over news. Later responses only notify it,
		// because it shares that same list.
		if (activity.listView.getAdapter() == null) {
			activity.adapter = activity.new DetailAdapter(
					activity.context, activity.news);
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}

		// page advances after every response, even an empty one.
		activity.page++;
	}

}
