/*
 * Records the index tapped in the activity's word-size list. Nothing is saved until
 * WordSizeConfirmListener handles the confirm button.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class WordSizeSelectListener implements DialogInterface.OnClickListener {
	final UserManagerActivity activity;

	WordSizeSelectListener(final UserManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.selectedWordSize = which;
	}
}
