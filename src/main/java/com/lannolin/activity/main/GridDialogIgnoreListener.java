/*
 * Dialog button handler for the grid activity; it holds the activity but its click method is
 * empty.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class GridDialogIgnoreListener implements OnClickListener {

    final GridMainActivity activity;

    GridDialogIgnoreListener(GridMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }
}
