/*
 * Opens the web page of a clicked gallery picture, wrapping the endless gallery position by the
 * item count: with 5 items, position 12 opens item 2.
 */
package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.GalleryPictureVo;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final NewsFragment fragment;
	GalleryItemClickListener(NewsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		//打开网址信息
		GalleryPictureVo vo = this.fragment.galleryItems.get(position%this.fragment.galleryItems.size());
		this.fragment.openWebPage("图片报道", "图片报道", vo.getHtmlUrl());
	}
}
