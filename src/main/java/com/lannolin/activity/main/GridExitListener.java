/*
 * Exit button handler that finishes every activity in the application's activity list and then
 * kills the app's own process.
 */
package com.lannolin.activity.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Process;

class GridExitListener implements OnClickListener {

    final GridMainActivity activity;

    GridExitListener(GridMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for (Activity tempActivity : activity.application.activityList) {
            tempActivity.finish();
        }
        // Runs after the loop has called finish on each listed activity.
        Process.killProcess(Process.myPid());
    }
}
