/*
 * Confirm-button handler for the activity's clear-cache dialog. It starts ClearCacheTask on a new
 * thread so the file deletion runs off the UI thread.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
	final UserManagerActivity activity;

	ClearCacheConfirmListener(final UserManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new Thread(new ClearCacheTask(this)).start();
	}
}
