/*
 * Background job that clears the PreferenceUtils cache and deletes each entry in the image
 * directory. It then posts ClearCacheToastTask to the activity's handler.
 */
package com.lannolin.activity.usermanager;

import java.io.File;

import com.lannolin.util.BitmapLoader;
import com.lannolin.util.PreferenceUtils;

class ClearCacheTask implements Runnable {
	final ClearCacheConfirmListener listener;

	ClearCacheTask(final ClearCacheConfirmListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		// clear PreferenceUtils cache
		PreferenceUtils.clearCache();

		// delete image cache
		File imageDirectory = new File(BitmapLoader.getImageDirectory());
		// listFiles returns null when the directory cannot be listed. Any entry that fails to
		// delete is left for deleteOnExit.
		File[] files = imageDirectory.listFiles();
		if (files != null) {
			for (File file : files) {
				if (!file.delete()) {
					file.deleteOnExit();
				}
			}
		}

		listener.activity.handler.post(new ClearCacheToastTask(this));
	}
}
