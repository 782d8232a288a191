/*
 * Handles a head image that BitmapLoader finishes for FragmentNewsDataCallback. It shows the
 * bitmap in the fragment's head view and sizes that view to full width, with a height scaled from
 * the screen width.
 */
package com.lannolin.activity.newstrends;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.lannolin.util.AppUtils;
import com.lannolin.util.BitmapLoader;

/**
 * 头部图片加载完成后显示
 */
class FragmentImageCallback implements BitmapLoader.ImageCallback {
	final FragmentNewsDataCallback callback;

	FragmentImageCallback(FragmentNewsDataCallback callback) {
		this.callback = callback;
		return;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String imagePath) {
		// A null bitmap leaves the view unchanged, so the gallery_default picture set earlier
		// stays.
		if (bitmap != null) {
			this.callback.fragment.headImageView.setImageBitmap(bitmap);
			// 按屏幕宽度等比缩放高度
			int height = AppUtils.getScaledHeight(this.callback.fragment.application.screenWidth,
					bitmap);
			this.callback.fragment.headImageView
					.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT, height));
		}
		return;
	}
}
