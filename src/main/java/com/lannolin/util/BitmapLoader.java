/*
 * Loads images in three tiers: a static map of soft references keyed by URL, then a file on disk,
 * then an HTTP download on the shared thread pool. A download's result goes through
 * BitmapDownloadTask and BitmapHandler, which fill the same map, save the file and call the
 * ImageCallback. The other static helpers encode and write bitmaps, read streams and compute
 * decode sample sizes.
 */
package com.lannolin.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class BitmapLoader {
	
	/**
	 * 软引用缓存
	 */	
	static HashMap<String, SoftReference<Bitmap>> memoryCache = new HashMap<String, SoftReference<Bitmap>>();
	
    
	// 保存图片
	public static void saveJpeg(String filename, Bitmap bitmap)throws IOException {
		// Encodes at quality 100 into memory; writeBytes then puts the bytes on disk only if no
		// file exists at that path yet.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] buffer = baos.toByteArray();
		writeBytes(filename, buffer);
		baos.flush();
		baos.close();
	}
	
	// 保存图片
	public static void savePng(String filename, Bitmap bitmap)throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] buffer = baos.toByteArray();
		writeBytes(filename, buffer);
		baos.flush();
		baos.close();
	}
	
 
	/**
	 * An existing file is never overwritten. Missing parent directories are created first, and if
	 * the write throws, the finally block deletes the partial file.
	 */
	public static void writeBytes(String filename,byte[] buffer)throws IOException {
		File file = new File(filename);
		if (!file.exists()) {
 
			File parent = file.getParentFile();
			if (!parent.exists()) {
 
				parent.mkdirs();
			}
			file.createNewFile();
 
			FileOutputStream out = new FileOutputStream(filename);
			boolean ok = false;
			try {
				out.write(buffer);
				out.flush();
				ok = true;
			} finally {
				out.close();
				if (!ok) file.delete();
			}
		}
	}
 
	public static Bitmap loadFile(String filename) {
		Bitmap bitmap = null;
 
		File file = new File(filename);
		if (file.exists()) {
			bitmap = BitmapFactory.decodeFile(filename);
			// Each hit sets the modification time to now, so the time reflects the last read
			// rather than the save.
			file.setLastModified(System.currentTimeMillis());
		}
		return bitmap;
	}
 
	/**
	 * A soft reference the collector has cleared falls through to the disk lookup, and a disk hit
	 * is put back into the map. On a miss, null is returned at once and the callback later gets
	 * the bitmap on the calling thread. That thread needs a Looper because BitmapHandler binds to
	 * it.
	 */
	@SuppressLint("HandlerLeak")
	public Bitmap loadBitmap(final String filename, final String urlString,boolean isLoadHD, final ImageCallback callback) {
		Bitmap bitmap = null;
		if(memoryCache.containsKey(urlString)){
			SoftReference<Bitmap> softReference = memoryCache.get(urlString);
			bitmap = softReference.get();
			if(bitmap != null)return bitmap;
		}
		bitmap = loadFile(filename);
		if(bitmap != null){
			SoftReference<Bitmap> softReference = new SoftReference<Bitmap>(bitmap);
			memoryCache.put(urlString, softReference);
		}else{
			final Handler handler = new BitmapHandler(this,urlString,filename,callback);
			BitmapDownloadTask task = new BitmapDownloadTask(this,urlString,handler);
			ThreadPoolManager.getInstance().execute(task);
		}
		
		return bitmap;
	}
	
	/**
	 * Results up to 8 round up to a power of two and larger ones to a multiple of 8: a 1000x800
	 * image with 100x100 requested gives computeSampleSize 9, so (9 + 7) / 8 * 8 = 16, while a raw
	 * 5 becomes 8.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
            int reqWidth, int reqHeight) {
		int sample = computeSampleSize(options, reqWidth, (reqWidth == -1 || reqHeight == -1) ? -1 : reqWidth * reqHeight);
		if (sample  <= 8) {
			int ret = 1;
			while (ret < sample)ret <<= 1;
			return ret;
		} else {
			return (sample  + 7) / 8 * 8;
		}
	}
	
	/**
	 * When both limits are set and the two bounds overlap, upperBound wins, giving the coarsest
	 * sample that still keeps both sides at least minSideLength.
	 */
	private static int computeSampleSize(BitmapFactory.Options options,int minSideLength, int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		// -1 means no limit. For example, 1000x1000 with maxNumOfPixels 10000 gives ceil(sqrt(100))
		// = 10.
		int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		// For example, 1000x800 with minSideLength 100 gives min(10, 8) = 8.
		int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength),Math.floor(h / minSideLength));
		if (upperBound < lowerBound) {
			// return the larger one when there is no overlapping zone.
			return lowerBound;
		}
		if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
			return 1;
		} else if (minSideLength == -1) {
			return lowerBound;
		} else {
			return upperBound;
		}
	}
	public static byte[] downloadBytes(String urlString) throws Exception{
		return readStream(openUrlStream(urlString));
	}
	
	public static InputStream openUrlStream(String urlPath) throws Exception {
		URL url = new URL(AppUtils.hostUrl(urlPath));
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod("GET");
		int code = conn.getResponseCode();
		Log.i("image", code + "");
		System.out.println(code + "");
		InputStream reader = null;
		if (code == 200) {
			reader = conn.getInputStream();
		}
		return reader;
	}	
	
	/**
	 * Reads in 128-byte chunks to the end of the stream and closes the input stream itself.
	 */
	public static byte[] readStream(InputStream inputStream) throws Exception {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		byte[] buffer = new byte[128];
		int len = 0;
		while ((len = inputStream.read(buffer)) != -1) {
			bout.write(buffer, 0, len);
		}
		bout.close();
		inputStream.close();

		return bout.toByteArray();
	}
 
	/**
	 * The path always ends in a slash, so a file name can be appended directly.
	 */
	public static String getImageDirectory() {
		return Environment.getExternalStorageDirectory().getPath() + "/demoapp/images/";
	}
	
	public interface ImageCallback {
		public void onImageLoaded(Bitmap bitmap, String path);
	}
	
}
