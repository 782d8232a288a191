/*
 * Dialog button handler whose click method is empty, so pressing its button triggers no further
 * work in the activity it holds.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ActivityDialogIgnoreListener implements OnClickListener {
    final BaseActivity activity;

    ActivityDialogIgnoreListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }
}
