/*
 * Saves a successful HTTP response body through PreferenceUtils under the key given at
 * construction; only onSuccess is overridden, so only a success writes to that key.
 */
package com.lannolin.activity.affairspublic;

import com.lannolin.util.PreferenceUtils;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * Stores the successful response under the given cache key.
 */
class CachingHttpCallback extends AjaxCallBack<String> {
    final AffairsPublicFragment fragment;

    private final String cacheKey;

    CachingHttpCallback(AffairsPublicFragment fragment, String cacheKey) {
        this.fragment = fragment;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onSuccess(String t) {
        // The base class handles the success first; the body is stored afterwards, unchanged.
        super.onSuccess(t);

        PreferenceUtils.putString(cacheKey, t);
    }
}
