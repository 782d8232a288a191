/*
 * Dialog button handler that launches the system wireless settings screen through its activity; it
 * does not cancel the dialog itself or retry anything afterwards.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.provider.Settings;

class ActivityWirelessSettingsListener implements OnClickListener {

    final BaseActivity activity;

    ActivityWirelessSettingsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
