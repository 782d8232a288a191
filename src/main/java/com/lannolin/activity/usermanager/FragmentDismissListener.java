/*
 * Dialog button handler for the user-manager fragment. The click itself takes no action.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class FragmentDismissListener implements DialogInterface.OnClickListener {
	final UserManagerFragment fragment;

	FragmentDismissListener(final UserManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	}
}
