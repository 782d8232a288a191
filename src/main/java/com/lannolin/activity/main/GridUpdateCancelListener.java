/*
 * Negative button handler for the update prompt; it keeps the version callback but runs no code
 * when clicked.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class GridUpdateCancelListener implements OnClickListener {
    final GridVersionCallback versionCallback;

    GridUpdateCancelListener(GridVersionCallback versionCallback) {
        this.versionCallback = versionCallback;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }
}
