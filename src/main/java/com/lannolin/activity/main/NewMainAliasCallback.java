/*
 * JPush alias result callback for the main activity; it ignores the result code, alias and tags.
 */
package com.lannolin.activity.main;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class NewMainAliasCallback implements TagAliasCallback {
    final NewMainActivity activity;

    NewMainAliasCallback(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int arg0, String arg1, Set<String> arg2) {
    }
}
