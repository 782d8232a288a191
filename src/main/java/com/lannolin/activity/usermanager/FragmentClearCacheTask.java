/*
 * Clears the PreferenceUtils cache and the image directory on a worker thread. It then posts
 * FragmentClearCacheToastTask to the fragment's handler so the toast is shown on that handler's
 * thread.
 */
package com.lannolin.activity.usermanager;

import java.io.File;

import com.lannolin.util.BitmapLoader;
import com.lannolin.util.PreferenceUtils;

class FragmentClearCacheTask implements Runnable {
	final FragmentClearCacheConfirmListener owner;

	FragmentClearCacheTask(final FragmentClearCacheConfirmListener fragmentClearCacheConfirmListener) {
		this.owner = fragmentClearCacheConfirmListener;
	}
	
	@Override
	public void run() {
		// clear PreferenceUtils cache
		PreferenceUtils.clearCache();

		// delete image cache
		File imageDirectory = new File(BitmapLoader.getImageDirectory());
		// Null means the directory could not be listed. An entry that fails to delete is scheduled
		// for removal at JVM exit instead.
		File[] files = imageDirectory.listFiles();
		if (files != null) {
			for (File file : files) {
				if (!file.delete()) {
					file.deleteOnExit();
				}
			}
		}

		owner.fragment.handler.post(new FragmentClearCacheToastTask(this));
	}
}
