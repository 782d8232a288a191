/*
 * Dialog button handler that keeps a reference to its activity but runs no code of its own when
 * the button is pressed.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ActivityDialogDismissListener implements OnClickListener {

    final BaseActivity activity;

    ActivityDialogDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }
}
