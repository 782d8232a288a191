/*
 * Stores NewsActivity's carousel pictures. When there are any, it builds the GalleryAdapter,
 * starts at a multiple of the count, and adds the dots and gallery listeners. It then calls
 * loadNews(true, currentTab) whether or not pictures arrived.
 */
package com.lannolin.activity.newstrends;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.GalleryPictureVo;

import java.util.ArrayList;

/**
 * 获取图片轮播响应处理
 */
class GalleryDataCallback implements
		BaseActivity.ActivityDataCallback<ArrayList<GalleryPictureVo>> {
	final NewsActivity activity;

	GalleryDataCallback(NewsActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public void onResult(ArrayList<GalleryPictureVo> data,
			boolean cache) {
		System.out.println("gallery--finish");

		this.activity.galleryPictures = data;
		// An empty response builds no adapter, dots or gallery setup.
		if (this.activity.galleryPictures.size() != 0) {
			this.activity.galleryAdapter = new GalleryAdapter(this.activity,
					this.activity.galleryPictures, this.activity.galleryView);

			this.activity.galleryView.setAdapter(this.activity.galleryAdapter);

			// For example, 5 pictures give 1000, and 1000 % 5 = 0, so the first picture and its
			// dot line up with BannerSelectionListener's modulo.
			this.activity.galleryView.setSelection(this.activity.galleryPictures
					.size() * 200);

			this.activity.addPointIndicators();
			this.activity.setGalleryListeners();
		}
		// Placed after the gallery step, so the news request runs only once the picture result has
		// been handled.
		this.activity.loadNews(true, this.activity.currentTab);
		return;
	}
}
