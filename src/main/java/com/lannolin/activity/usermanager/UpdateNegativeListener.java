/*
 * Negative button of the activity's update prompt. The click takes no action of its own, so
 * declining only closes the AlertDialog.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class UpdateNegativeListener implements DialogInterface.OnClickListener {
	final VersionCheckCallback owner;

	UpdateNegativeListener(final VersionCheckCallback versionCheckCallback) {
		this.owner = versionCheckCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
