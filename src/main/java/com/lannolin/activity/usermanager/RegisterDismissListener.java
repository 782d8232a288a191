/*
 * Dialog button handler for the registration screen. The click takes no action of its own.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class RegisterDismissListener implements DialogInterface.OnClickListener {
	final RegisterActivity activity;

	RegisterDismissListener(final RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
