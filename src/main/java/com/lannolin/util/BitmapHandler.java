/*
 * Handles a download result on the thread whose Looper it was created on: a non-null Bitmap is
 * cached in the shared soft-reference map under its URL, saved to filePath when external storage
 * is mounted, and then passed to the callback.
 */
package com.lannolin.util;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.lang.ref.SoftReference;

class BitmapHandler extends Handler {
	
	final BitmapLoader loader;
	private final String url;
	private final String filePath;
	private final BitmapLoader.ImageCallback callback;
	
	
	BitmapHandler(final BitmapLoader manager,final String urlString,final String filePath,final BitmapLoader.ImageCallback callback){
		loader = manager;
		this.url = urlString;
		this.filePath = filePath;
		this.callback = callback;
	}
	
	
		@Override
		public void handleMessage(Message msg) {
			// A null result, from an empty URL or from data that could not be decoded, is dropped
			// without calling the callback.
			if(msg.obj != null){
				Bitmap bitmap = (Bitmap)msg.obj;
				SoftReference<Bitmap> softReference = new SoftReference<Bitmap>(bitmap);
				BitmapLoader.memoryCache.put(url, softReference);
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					try {
						// Only URLs ending in .png or .jpg are saved; others still reach the
						// callback but leave no file.
						if(url.endsWith(".png")){
							BitmapLoader.savePng(filePath, bitmap);
						}else if(url.endsWith(".jpg")){
							BitmapLoader.saveJpeg(filePath, bitmap);
						}
						
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				
				callback.onImageLoaded(bitmap, filePath);
			}
		}
		
		
			
}
