/*
 * Negative button handler for the main activity's update prompt; it keeps the version callback but
 * runs no code when clicked.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class NewMainUpdateCancelListener implements OnClickListener {
    final NewMainVersionCallback versionCallback;

    NewMainUpdateCancelListener(NewMainVersionCallback versionCallback) {
        this.versionCallback = versionCallback;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }
}
