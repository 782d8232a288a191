/*
 * Handles the carousel picture list for a NewsFragment. It stores the items and their titles on
 * the fragment. When the list is non-empty it also builds a GalleryAdapter, selects a far-off
 * starting position, and adds the dots and gallery setup.
 */
package com.lannolin.activity.newstrends;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.vo.GalleryPictureVo;

import java.util.ArrayList;

/**
 * 获取图片轮播响应处理
 */
class FragmentGalleryDataCallback implements
		BaseFragment.FragmentDataCallback<ArrayList<GalleryPictureVo>> {
	final NewsFragment fragment;

	FragmentGalleryDataCallback(NewsFragment fragment) {
		this.fragment = fragment;
		return;
	}

	@Override
	public void onResult(ArrayList<GalleryPictureVo> data,
			boolean cache) {
		System.out.println("gallery--finish");

		this.fragment.galleryTitles = new ArrayList<String>();
		this.fragment.galleryItems = data;

		// galleryTitles is rebuilt from scratch on each call, with one title per item in list
		// order.
		for (int k=0; k<this.fragment.galleryItems.size(); k++){
			this.fragment.galleryTitles.add(this.fragment.galleryItems.get(k).getTitle());
		}
		if (this.fragment.galleryItems.size() != 0) {
			this.fragment.galleryAdapter = new GalleryAdapter(this.fragment.context,
					this.fragment.galleryItems, this.fragment.galleryView);

			this.fragment.galleryView.setAdapter(this.fragment.galleryAdapter);

			// size × 200 is a multiple of the picture count; for example, 5 pictures give 1000,
			// and 1000 % 5 = 0 points at the first picture.
			this.fragment.galleryView.setSelection(this.fragment.galleryItems.size() * 200);

			this.fragment.addPointIndicators();
			this.fragment.setupGallery();
		}
	}
}
