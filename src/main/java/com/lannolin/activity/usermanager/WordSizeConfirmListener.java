/*
 * Confirm button of the activity's word-size dialog. It saves the index chosen through
 * WordSizeSelectListener as the int "wordsize" and updates the label from wordSizes.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class WordSizeConfirmListener implements DialogInterface.OnClickListener {
	final UserManagerActivity activity;

	WordSizeConfirmListener(final UserManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// If no item was tapped, whatever selectedWordSize already holds is saved.
		activity.editor.putInt("wordsize", activity.selectedWordSize);
		activity.editor.apply();
		activity.wordSizeText.setText(activity.wordSizes[activity.selectedWordSize]);
	}
}
