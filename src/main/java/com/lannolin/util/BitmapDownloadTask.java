/*
 * Runs on a pool thread to download and decode one image, then sends the Bitmap, or null for a
 * null or empty URL, to the handler as the message object.
 */
package com.lannolin.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

class BitmapDownloadTask implements Runnable{
	
	final BitmapLoader loader;
	private final String url;
	private final Handler handler;
	
	BitmapDownloadTask(final BitmapLoader manager,final String urlString,final Handler handler){
		loader = manager;
		this.url = urlString;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Bitmap bitmap = null;
		try {
			if (url!=null&&!"".equals(url)) {
				byte[] data = BitmapLoader.downloadBytes(url);
				bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			}
			Message msg = handler.obtainMessage();
			msg.obj = bitmap;
			handler.sendMessage(msg);
		} catch (Exception e) {
			// On any exception nothing is sent, so the callback never runs for this request.
			e.printStackTrace();
		} 
	}	
	
}
