/*
 * Logout confirmation handler that marks the stored session as logged out, resets the push alias,
 * and restores the header so only the login button shows.
 */
package com.lannolin.activity.main;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.SharedPreferences;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

class LogoutListener implements OnClickListener {

    final NewMainActivity activity;

    LogoutListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Only the username, login flag and account are overwritten; curpassword, curmobile and
        // curid are left in preferences.
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("curusername", "none");
        editor.putString("islogin", "never");
        editor.putString("curaccount", "匿名用户");
        editor.apply();

        // Sets the alias to a fixed value so this device is no longer tied to the user id.
        JPushInterface.setAlias(activity.context, "no", new LogoutAliasCallback(this));
        activity.loginButton.setVisibility(View.VISIBLE);
        activity.usernameText.setVisibility(View.GONE);
        activity.logoutButton.setVisibility(View.GONE);
    }
}
