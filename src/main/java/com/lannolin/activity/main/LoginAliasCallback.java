/*
 * JPush alias result callback for login; it holds the login callback but ignores the result code,
 * alias and tags.
 */
package com.lannolin.activity.main;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class LoginAliasCallback implements TagAliasCallback {
    final LoginResultCallback loginCallback;

    LoginAliasCallback(LoginResultCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void gotResult(int arg0, String arg1, Set<String> arg2) {
    }
}
