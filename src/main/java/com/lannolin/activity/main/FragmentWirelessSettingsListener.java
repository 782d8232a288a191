/*
 * Fragment dialog button handler that launches the system wireless settings screen through the
 * fragment; the dialog is not cancelled here and nothing is retried afterwards.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.provider.Settings;

class FragmentWirelessSettingsListener implements OnClickListener {

    final BaseFragment fragment;

    FragmentWirelessSettingsListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
