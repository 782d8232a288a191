/*
 * Shows a header image for TopicActivity that BitmapLoader delivers through this callback. A null
 * bitmap leaves the current image, and unlike the detail screen the layout size is not changed.
 */
package com.lannolin.activity.topic;

import android.graphics.Bitmap;

import com.lannolin.util.BitmapLoader;

class TopicImageLoadCallback implements BitmapLoader.ImageCallback {
	
	final TopicListCallback owner;

	TopicImageLoadCallback(TopicListCallback owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String url) {
		if (bitmap != null)
			owner.activity.headImage.setImageBitmap(bitmap);
	}

}
