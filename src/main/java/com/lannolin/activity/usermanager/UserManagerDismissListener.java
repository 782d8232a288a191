/*
 * Dialog button handler for the user-manager activity. The click itself takes no action.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class UserManagerDismissListener implements DialogInterface.OnClickListener {
	final UserManagerActivity activity;

	UserManagerDismissListener(final UserManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	}
}
