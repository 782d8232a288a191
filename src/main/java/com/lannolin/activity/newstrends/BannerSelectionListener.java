package com.lannolin.activity.newstrends;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;

/**
 * 图片轮播事件响应
 */
class BannerSelectionListener implements AdapterView.OnItemSelectedListener {
	final NewsActivity activity;

	BannerSelectionListener(NewsActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// pictureIndex is the picture index, e.g. position 1003 with 5 pictures gives 3.
		// lastPictureIndex holds the dot highlighted before this selection.
		this.activity.pictureIndex = (position % this.activity.galleryPictures.size());
		this.activity.pointImages[this.activity.pictureIndex]
				.setBackgroundResource(R.drawable.banner_tab_selected);
		// The old dot is cleared only when the selection moved to a different picture.
		if (this.activity.pictureIndex != this.activity.lastPictureIndex) {
			this.activity.pointImages[this.activity.lastPictureIndex]
					.setBackgroundResource(R.drawable.banner_tab_unselected);
		}
		this.activity.lastPictureIndex = this.activity.pictureIndex;
		// The next automatic advance continues from the shown picture.
		this.activity.carouselPosition = position;
		return;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		return;
	}
}
