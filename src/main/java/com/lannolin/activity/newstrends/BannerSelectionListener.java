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

		// scrollX is the picture index, e.g. position 1003 with 5 pictures gives 3. scrollY holds
		// the dot highlighted before this selection.
		this.activity.scrollX = (position % this.activity.galleryPictures.size());
		this.activity.pointImages[this.activity.scrollX]
				.setBackgroundResource(R.drawable.banner_tab_selected);
		// The old dot is cleared only when the selection moved to a different picture.
		if (this.activity.scrollX != this.activity.scrollY) {
			this.activity.pointImages[this.activity.scrollY]
					.setBackgroundResource(R.drawable.banner_tab_unselected);
		}
		this.activity.scrollY = this.activity.scrollX;
		// The next automatic advance continues from the shown picture.
		this.activity.slideIntervalMs = position;
		return;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		return;
	}
}
