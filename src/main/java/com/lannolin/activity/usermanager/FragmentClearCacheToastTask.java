/*
 * Posted after the fragment's cache clearing. It reaches the fragment's context through the task
 * and listener chain and shows a short cache-cleared toast.
 */
package com.lannolin.activity.usermanager;

import android.widget.Toast;

class FragmentClearCacheToastTask implements Runnable {
	final FragmentClearCacheTask owner;

	FragmentClearCacheToastTask(final FragmentClearCacheTask fragmentClearCacheTask) {
		this.owner = fragmentClearCacheTask;
	}

	@Override
	public void run() {
		Toast.makeText(owner.owner.fragment.context, "缓存已清除", 0).show();
	}
}
