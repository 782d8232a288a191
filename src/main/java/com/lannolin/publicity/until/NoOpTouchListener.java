/*
 * Touch listener that returns false, so each event continues to the view's own handling.
 */
package com.lannolin.publicity.until;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
	
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	
}
