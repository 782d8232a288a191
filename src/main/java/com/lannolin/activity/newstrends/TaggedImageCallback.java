/*
 * Delivers a loaded carousel bitmap to the gallery row whose tag equals the image path, sizing
 * that row to the screen width with a height scaled from it.
 */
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
	final GalleryAdapter adapter;

	TaggedImageCallback(GalleryAdapter adapter) {
		this.adapter = adapter;
		return;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String imagePath) {
		// If no row currently carries this path as its tag, for example because it was rebound to
		// another picture, the lookup is null and nothing is updated.
		ImageView imageView = ((ImageView) this.adapter.gallery.findViewWithTag(imagePath));
		if (imageView != null) {
			imageView.setLayoutParams(new Gallery.LayoutParams(this.adapter.screenWidth,
					AppUtils.getScaledHeight(this.adapter.screenWidth, bitmap)));
			imageView.setImageBitmap(bitmap);
		}
		return;
	}
}
