/*
 * Caches drawables by URL through soft references. On a miss it stores the given default drawable
 * and returns null.
 */
package com.lannolin.custom.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.HashMap;

@SuppressLint("HandlerLeak")
public class ImageLoader {
	public interface Callback {
		public void onImageLoaded(Drawable imageDrawable, String imageUrl);
	}

	private HashMap<String, SoftReference<Drawable>> cache = new HashMap<String, SoftReference<Drawable>>();

	public Drawable load(final String url, Drawable defaultBitmap, Context context, final Callback callback) {
		// 如果已经存在，直接返回缓存里面的图片
		if (cache.containsKey(url)) {
			// The garbage collector can clear a soft reference, so a key that is present but holds
			// a null value counts as a miss.
			Drawable cached = cache.get(url).get();
			if (cached != null) {
				return cached;
			}
		}

		new LoadHandler(this, callback, url);

		cache.put(url, new SoftReference<Drawable>(defaultBitmap));
		return null;
	}
}
