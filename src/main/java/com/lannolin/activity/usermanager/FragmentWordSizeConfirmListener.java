/*
 * Confirm button of the fragment's word-size dialog. It saves the index chosen through
 * FragmentWordSizeSelectListener under "wordsize" and shows that entry's label.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class FragmentWordSizeConfirmListener implements DialogInterface.OnClickListener {
	final UserManagerFragment fragment;

	FragmentWordSizeConfirmListener(final UserManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// selectedWordSize must be a valid index into wordSizes. apply writes the preference
		// asynchronously.
		fragment.editor.putInt("wordsize", fragment.selectedWordSize);
		fragment.editor.apply();
		fragment.wordSizeText.setText(fragment.wordSizes[fragment.selectedWordSize]);
	}
}
