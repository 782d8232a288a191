/*
 * Runs on the activity's handler after the cache is cleared and shows a short cache-cleared toast.
 * A duration of 0 is LENGTH_SHORT.
 */
package com.lannolin.activity.usermanager;

import android.annotation.SuppressLint;
import android.widget.Toast;

class ClearCacheToastTask implements Runnable {
	final ClearCacheTask task;

	ClearCacheToastTask(final ClearCacheTask task) {
		this.task = task;
	}

	@Override
	@SuppressLint("ShowToast")
	public void run() {
		Toast.makeText(task.listener.activity.context, "缓存已清除", 0).show();
	}
}
