/*
 * Runnable that leaves the splash screen: it starts the main activity, applies the zoom
 * transition, and finishes the splash screen.
 */
package com.lannolin.activity.main;

import android.content.Intent;

import com.lannolin.R;

class SplashJumpTask implements Runnable {

    final SplashActivity activity;

    SplashJumpTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, NewMainActivity.class);
        activity.startActivity(intent);
        // The transition must be set right after startActivity to apply to that switch.
        activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        activity.finish();
    }
}
