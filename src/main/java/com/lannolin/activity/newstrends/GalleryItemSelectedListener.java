package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;

class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final NewsFragment fragment;
	GalleryItemSelectedListener(NewsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Wraps the infinite position onto the picture list. Example: with 5 pictures, position 13
		// gives index 3, and carouselPosition becomes 13.
		this.fragment.galleryPosition = (position % fragment.galleryItems.size());// 获取当前对应的图片的数组下标
		// Keeps the timer in step with the shown picture, so the next automatic advance continues
		// from here.
		this.fragment.carouselPosition = position;// 实现画廊轮动时时间的传递
		fragment.galleryTitle.setText(fragment.galleryTitles.get(fragment.galleryPosition));// 设置该项图片对应的标题
		fragment.pointImages[fragment.galleryPosition].setBackgroundResource(R.drawable.banner_tab_selected);// 当前图片索引对应的指示点高亮显示
		// Only the previously selected dot is reset, so exactly one dot stays highlighted.
		if (this.fragment.galleryPosition != this.fragment.lastGalleryPosition) {
			fragment.pointImages[this.fragment.lastGalleryPosition].setBackgroundResource(R.drawable.banner_tab_unselected);// 上一个指示点恢复未选中
		}
		this.fragment.lastGalleryPosition = this.fragment.galleryPosition;
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		// nothing to do
	}
}
