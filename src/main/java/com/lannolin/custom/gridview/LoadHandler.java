/*
 * Forwards each message's obj, cast to Drawable, together with its stored URL to the callback.
 */
package com.lannolin.custom.gridview;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

class LoadHandler extends Handler {
	final ImageLoader loader;
	private final String url;
	private final ImageLoader.Callback callback;
	LoadHandler(ImageLoader loader, final ImageLoader.Callback callback, final String url) {
		// Calling super() with no arguments binds this Handler to the Looper of the thread that
		// creates it.
		super();
		this.loader = loader;
		this.callback = callback;
		this.url = url;
	}

	@Override
	public void handleMessage(Message message) {
		callback.onImageLoaded((Drawable) message.obj, url);
	}

}
