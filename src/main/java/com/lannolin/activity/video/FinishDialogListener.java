/*
 * Closes the player activity when the error dialog's button is pressed; PlayerActivity attaches it
 * to its non-cancelable dialog.
 */
package com.lannolin.activity.video;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {

	final PlayerActivity activity;

	FinishDialogListener(PlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		activity.finish();
	}
}
