/*
 * Message handler for the main activity: a message with what equal to 3 moves the banner gallery
 * to the position in arg1, and other codes are ignored.
 */
package com.lannolin.activity.main;

import android.os.Handler;
import android.os.Message;

class NewMainHandler extends Handler {

    final NewMainActivity activity;

    NewMainHandler(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 3:
                activity.gallery.setSelection(msg.arg1);
                break;
        }
    }
}
