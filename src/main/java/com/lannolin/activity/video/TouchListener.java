/*
 * Any touch on the watched view hides the controller if it is showing, and the event is always
 * consumed by returning true.
 */
package com.lannolin.activity.video;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
	final MyMediaController controller;

	TouchListener(MyMediaController controller) {
		this.controller = controller;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (controller.showing) {
			controller.hide();
		}
		return true;
	}
}
