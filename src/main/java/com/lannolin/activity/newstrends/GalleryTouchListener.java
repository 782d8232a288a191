/*
 * Pauses the carousel while a finger is on the gallery by setting the fragment's touching flag on
 * down and clearing it on up.
 */
package com.lannolin.activity.newstrends;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class GalleryTouchListener implements View.OnTouchListener {
	final NewsFragment fragment;
	GalleryTouchListener(NewsFragment fragment) {
		this.fragment = fragment;
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View arg0, MotionEvent event) {

		int action = event.getAction();
		if(action == MotionEvent.ACTION_DOWN) {
			// 按下时暂停自动轮播
			this.fragment.touching = true;
		}else if(action == MotionEvent.ACTION_UP) { // 松指后恢复自动轮播
			this.fragment.touching = false;
		}
		// Returning false leaves the event to the gallery, so scrolling and clicks still work.
		return false;
	}
}
