/*
 * Stand-in for the afinal library (net.tsz.afinal), which no package registry reachable here
 * serves. Written from this app's callers only: it offers just the members they use.
 */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.lannolin.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Loads images from urls into ImageViews. The memory cache is shared by every instance, since
 * some callers make a new instance for each row. With a disk cache path set, images are also kept
 * there as files named by the md5 of the url.
 */
public class FinalBitmap {
    private static final int CONNECT_TIMEOUT = 15 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;

    private static final LruCache<String, Bitmap> MEMORY_CACHE = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String url, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3,
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "FinalBitmap");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    /** The url each view was last given, so a recycled view only takes its latest image. Main thread only. */
    private static final Map<ImageView, String> LATEST_URL = new WeakHashMap<ImageView, String>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int loadingImage;
    private String diskCachePath;

    private FinalBitmap() {
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap();
    }

    /** The drawable shown while an image loads. */
    public FinalBitmap configLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public FinalBitmap configDiskCachePath(String path) {
        diskCachePath = path;
        return this;
    }

    /**
     * Shows the cached image at once, or the loading image (none: the view is cleared) while the
     * image is fetched in the background. Call on the main thread.
     */
    public void display(final ImageView imageView, final String url) {
        LATEST_URL.put(imageView, url);
        Bitmap cached = url == null ? null : MEMORY_CACHE.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        if (loadingImage != 0) {
            imageView.setImageResource(loadingImage);
        } else {
            imageView.setImageDrawable(null);
        }
        if (url == null || url.length() == 0) {
            return;
        }
        final String cachePath = diskCachePath;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url, cachePath);
                if (bitmap == null) {
                    return;
                }
                MEMORY_CACHE.put(url, bitmap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(LATEST_URL.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /** The image from the disk cache, else from the network; null when neither gives one. */
    private static Bitmap load(String url, String cachePath) {
        File file = cachePath == null ? null : new File(cachePath, AppUtils.md5(url));
        if (file != null && file.isFile()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
                return bitmap;
            }
        }
        byte[] bytes = download(url);
        if (bytes == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null && file != null) {
            save(file, bytes);
        }
        return bitmap;
    }

    /** The body of a 2xx GET answer, else null. */
    private static byte[] download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(AppUtils.hostUrl(url)).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                return null;
            }
            InputStream in = conn.getInputStream();
            try {
                return AppUtils.readFixedBytes(in, 8 * 1024);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** A failed write leaves no file behind; the image is then fetched again next time. */
    private static void save(File file, byte[] bytes) {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(bytes);
        } catch (IOException e) {
            file.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    file.delete();
                }
            }
        }
    }
}
