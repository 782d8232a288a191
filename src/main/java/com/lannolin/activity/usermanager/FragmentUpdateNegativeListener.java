/*
 * Negative button of the fragment's update prompt. The click takes no action of its own, so
 * declining only closes the AlertDialog.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class FragmentUpdateNegativeListener implements DialogInterface.OnClickListener {
	final FragmentVersionCheckCallback owner;

	FragmentUpdateNegativeListener(final FragmentVersionCheckCallback fragmentVersionCheckCallback) {
		this.owner = fragmentVersionCheckCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
