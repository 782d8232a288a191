/*
 * Dialog button handler for the main activity; it holds the activity but its click method is
 * empty.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class NewMainDialogIgnoreListener implements OnClickListener {

    final NewMainActivity activity;

    NewMainDialogIgnoreListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }
}
