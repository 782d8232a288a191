/*
 * Delivers a loaded drawable to the ImageView in the adapter's grid that is tagged with that URL,
 * and does nothing if no such view is found.
 */
package com.lannolin.custom.gridview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class TagImageCallback implements ImageLoader.Callback {
	@Override
	public void onImageLoaded(Drawable bitmap, String url) {
		//url为图片的路径，可以通过gridView得到可视范围的项和该条路径对比
		ImageView view = (ImageView) adapter.gridView.findViewWithTag(url);
		if (view != null) {
			view.setImageDrawable(bitmap);
		}
	}

	final ImageGridAdapter adapter;

	TagImageCallback(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}
}
