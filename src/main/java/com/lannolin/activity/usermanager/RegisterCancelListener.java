/*
 * Dialog button handler for the registration screen. The click takes no action of its own.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class RegisterCancelListener implements DialogInterface.OnClickListener {
	final RegisterActivity activity;

	RegisterCancelListener(final RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
