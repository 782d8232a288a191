/*
 * Positive button of the fragment's update prompt. It opens the fragment's updateUrl, stored by
 * FragmentVersionCheckCallback before the dialog was built, with an ACTION_VIEW intent.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class FragmentUpdatePositiveListener implements DialogInterface.OnClickListener {
	final FragmentVersionCheckCallback owner;

	FragmentUpdatePositiveListener(final FragmentVersionCheckCallback fragmentVersionCheckCallback) {
		this.owner = fragmentVersionCheckCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.fragment.updateUrl));
		owner.fragment.startActivity(intent);
	}
}
