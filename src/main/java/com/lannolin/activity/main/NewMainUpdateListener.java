/*
 * Positive button handler for the main activity's update prompt; it opens the stored download URL
 * with an ACTION_VIEW intent.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;

class NewMainUpdateListener implements OnClickListener {
    final NewMainVersionCallback versionCallback;

    NewMainUpdateListener(NewMainVersionCallback versionCallback) {
        this.versionCallback = versionCallback;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // The URL is read at click time, so it is the value stored by the most recent version
        // result.
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(versionCallback.activity.downloadUrl));
        versionCallback.activity.startActivity(intent1);
    }
}
