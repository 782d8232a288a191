/*
 * Selection handler of the fragment's word-size list. It records the tapped index, which is saved
 * only when the confirm button runs.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class FragmentWordSizeSelectListener implements DialogInterface.OnClickListener {
	final UserManagerFragment fragment;

	FragmentWordSizeSelectListener(final UserManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		fragment.selectedWordSize = which;
	}
}
