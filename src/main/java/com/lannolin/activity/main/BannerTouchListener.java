/*
 * Touch listener that records on the activity whether a finger is down on the banner, so the rest
 * of the activity can read that flag.
 */
package com.lannolin.activity.main;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class BannerTouchListener implements OnTouchListener {

    final NewMainActivity activity;

    BannerTouchListener(NewMainActivity activity) {
        this.activity = activity;
    }

    // Tracks whether the banner is currently being pressed
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Actions other than DOWN and UP, including MOVE and CANCEL, leave the flag as it was.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
                activity.isTouching = false;
                break;
        }
        // Returning false leaves the event unconsumed, so the banner still handles its own
        // scrolling and clicks.
        return false;
    }
}
