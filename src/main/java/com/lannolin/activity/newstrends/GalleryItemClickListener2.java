/*
 * Opens the HTML page of a tapped carousel picture, mapping the gallery position back to a picture
 * with modulo; for example, position 1003 with 5 pictures opens picture 3.
 */
package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.GalleryPictureVo;

/**
 * 图片轮播页面点击事件响应
 */
class GalleryItemClickListener2 implements AdapterView.OnItemClickListener {
	final NewsActivity activity;

	GalleryItemClickListener2(NewsActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GalleryPictureVo vo = this.activity.galleryPictures
				.get(position % this.activity.galleryPictures.size());
		this.activity.openHtmlPage("图片报道", vo.getHtmlUrl());
		return;
	}
}
