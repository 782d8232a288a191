/*
 * Fragment dialog button handler that keeps its fragment but runs no code of its own when the
 * button is pressed.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class FragmentDialogIgnoreListener implements OnClickListener {
    final BaseFragment fragment;

    FragmentDialogIgnoreListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }
}
