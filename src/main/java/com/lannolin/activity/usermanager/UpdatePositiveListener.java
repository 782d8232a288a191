/*
 * Positive button of the activity's update prompt. It opens the updateUrl that
 * VersionCheckCallback stored on the activity, using an ACTION_VIEW intent.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdatePositiveListener implements DialogInterface.OnClickListener {
	final VersionCheckCallback owner;

	UpdatePositiveListener(final VersionCheckCallback versionCheckCallback) {
		this.owner = versionCheckCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(owner.activity.updateUrl));
		owner.activity.startActivity(intent);
	}
}
