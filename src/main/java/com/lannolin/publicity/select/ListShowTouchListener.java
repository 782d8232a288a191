/*
 * On touch, plays the slide animation only once by moving selectedState from 0 to 1. It then shows
 * AppUtils.lines in tipList.
 */
package com.lannolin.publicity.select;

import android.view.MotionEvent;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class ListShowTouchListener implements View.OnTouchListener {
	final Select_Two_Activity activity;

	ListShowTouchListener(Select_Two_Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (activity.selectedState == 0) {
			activity.selectedState = 1;
			activity.playSlideAnimation();
		}
		TipAdapter adapter = new TipAdapter(activity.getActivity(),
				AppUtils.lines);
		activity.tipList.setAdapter(adapter);
		activity.tipList.setVisibility(View.VISIBLE);
		// Returning false leaves the touch unconsumed, so the view still handles it in its usual
		// way.
		return false;
	}
}
