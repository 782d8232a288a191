/*
 * Receives a header image that BitmapLoader delivers through this callback for
 * TopicDetailActivity. A non-null bitmap is shown full width, with its height from
 * AppUtils.getScaledHeight and the screen width, as TopicDetailCallback does for a bitmap returned
 * at once. A null bitmap leaves the current image.
 */
package com.lannolin.activity.topic;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.lannolin.util.AppUtils;
import com.lannolin.util.BitmapLoader;

class TopicDetailImageLoadCallback implements BitmapLoader.ImageCallback {
	
	final TopicDetailCallback owner;

	TopicDetailImageLoadCallback(TopicDetailCallback owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String url) {
		if (bitmap != null) {
			owner.activity.headImage.setImageBitmap(bitmap);
			int height = AppUtils.getScaledHeight(
					owner.activity.application.screenWidth, bitmap);
			owner.activity.headImage
					.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							height));
		}
	}

}
