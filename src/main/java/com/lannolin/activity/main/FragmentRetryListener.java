/*
 * Fragment dialog button handler that cancels the dialog first and then calls the fragment's retry
 * logic.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class FragmentRetryListener implements OnClickListener {

    final BaseFragment fragment;

    FragmentRetryListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Runs only after the dialog has been cancelled.
        fragment.retry();
    }
}
