/*
 * JPush alias result callback for logout; it holds the logout listener but ignores the result
 * code, alias and tags.
 */
package com.lannolin.activity.main;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class LogoutAliasCallback implements TagAliasCallback {
    final LogoutListener logoutListener;

    LogoutAliasCallback(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void gotResult(int arg0, String arg1, Set<String> arg2) {
    }
}
