package com.lannolin.activity.newstrends;

import android.graphics.Bitmap;
import android.widget.Gallery;
import android.widget.ImageView;

import com.lannolin.util.AppUtils;
import com.lannolin.util.BitmapLoader;

/**
 * 图片加载完成后设置到Gallery中对应的ImageView.
 */
class TaggedImageCallback implements BitmapLoader.ImageCallback {
	final GalleryAdapter activity;

	TaggedImageCallback(GalleryAdapter adapter) {
		this.activity = adapter;
		return;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String imagePath) {
		// Image views are tagged with their image path; if no view in the gallery holds that tag
		// any more, the loaded bitmap is dropped.
		ImageView imageView = ((ImageView) this.activity.gallery.findViewWithTag(imagePath));
		if (imageView != null) {
			imageView.setLayoutParams(new Gallery.LayoutParams(this.activity.screenWidth,
					AppUtils.getScaledHeight(this.activity.screenWidth, bitmap)));
			imageView.setImageBitmap(bitmap);
		}
		return;
	}
}
