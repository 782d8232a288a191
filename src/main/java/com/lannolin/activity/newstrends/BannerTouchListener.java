package com.lannolin.activity.newstrends;

import android.view.MotionEvent;
import android.view.View;

/**
 * 图片轮播页面触碰事件响应
 */
class BannerTouchListener implements View.OnTouchListener {
	final NewsActivity activity;

	BannerTouchListener(NewsActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		// Down and up pause and resume auto-scroll. Returning false lets the gallery still handle
		// the touch.
		if (action == MotionEvent.ACTION_DOWN) {
			this.activity.touching = true;
		} else if (action == MotionEvent.ACTION_UP) {
			this.activity.touching = false;
		}
		return false;
	}
}
