/*
 * Applies carousel messages on the handler's thread. A message with what 3, as sent by
 * AutoScrollRunnable, selects gallery position arg1; other codes are ignored.
 */
package com.lannolin.activity.newstrends;

import android.os.Handler;
import android.os.Message;

/**
 * Handler处理轮播效果
 */
class GalleryScrollHandler extends Handler {
	final NewsActivity activity;

	GalleryScrollHandler(NewsActivity activity) {
		super();
		this.activity = activity;
		return;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 3:
			this.activity.galleryView.setSelection(msg.arg1);
			break;
		default:
			break;
		}
		return;
	}
}
