package com.lannolin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values share one private preferences file named after the package. HttpUtils stores cached
 * responses here under their URLs, so clearCache removes those too.
 */
public class PreferenceUtils {
    /**
     * Set key value pair.
     */
    public static void putString(String key, String value) {
        SharedPreferences sp =
                SaicApplication.instance
                        .getSharedPreferences(
                                SaicApplication.instance.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    /**
     * Get value with specific key in shared preference
     */
    public static String getString2(String key) {
        SharedPreferences sp =
                SaicApplication.instance
                        .getSharedPreferences(
                                SaicApplication.instance.getPackageName(), Context.MODE_PRIVATE);
        // A missing key returns an empty string, not null.
        return sp.getString(key, "");
    }

    /**
     * Clear all preference.
     */
    public static void clearCache() {
        SharedPreferences sp =
                SaicApplication.instance
                        .getSharedPreferences(
                                SaicApplication.instance.getPackageName(), Context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }
}
