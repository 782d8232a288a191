/*
 * Fragment counterpart of the clear-cache confirm handler. On confirm it starts
 * FragmentClearCacheTask on a new thread, which keeps file deletion off the UI thread.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

class FragmentClearCacheConfirmListener implements DialogInterface.OnClickListener {
	final UserManagerFragment fragment;

	FragmentClearCacheConfirmListener(final UserManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new Thread(new FragmentClearCacheTask(this)).start();
	}
}
