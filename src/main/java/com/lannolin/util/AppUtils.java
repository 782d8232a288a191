package com.lannolin.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtils {

    /**
     * The address every request goes to: with the system property saic.host set, the url's host is
     * replaced by it, keeping scheme, port, path and query; unset, the url stands.
     */
    public static String hostUrl(String url) {
        String host = System.getProperty("saic.host");
        if (host == null || host.isEmpty() || url == null) {
            return url;
        }
        return url.replaceFirst("^(\\w+://)[^:/?#]+", "$1" + host);
    }

    /** The app's versionName from its manifest, or "" when it can't be read. */
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** True when latest is a higher dotted version than current, compared number by number. */
    public static boolean isNewerVersion(String latest, String current) {
        if (latest == null || current == null) {
            return false;
        }
        String[] a = latest.trim().split("\\.");
        String[] b = current.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parsePart(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | IOException e) {
            return String.valueOf(text.hashCode());
        }
    }

    /** The height that keeps the bitmap's aspect ratio at the given width. */
    public static int getScaledHeight(int width, Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return 0;
        }
        return (int) ((long) width * bitmap.getHeight() / bitmap.getWidth());
    }

    /** Reads the whole stream, bufferSize bytes at a time. */
    public static byte[] readFixedBytes(InputStream in, int bufferSize) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
