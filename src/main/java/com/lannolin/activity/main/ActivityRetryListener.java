/*
 * Dialog button handler that first cancels the dialog and then asks the owning activity to run its
 * retry logic.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ActivityRetryListener implements OnClickListener {

    final BaseActivity activity;

    ActivityRetryListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Runs only after the dialog is cancelled.
        activity.retry();
    }
}
