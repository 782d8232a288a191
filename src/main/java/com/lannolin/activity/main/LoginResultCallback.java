/*
 * Handles the login response. When the result is "0", it saves the entered credentials and the
 * returned user details to preferences, registers the user id as the push alias, and swaps the
 * login button for the username and logout button. Any other result shows a network error toast.
 */
package com.lannolin.activity.main;

import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import java.util.Map;

class LoginResultCallback implements BaseActivity.ActivityDataCallback<Map<String, String>> {

    final NewMainActivity activity;

    LoginResultCallback(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Map<String, String> result, boolean cache) {
        if (result.get("result").equals("0")) {
            String user_id = result.get("id").toString();
            String user_mobile = result.get("mobile").toString();
            String user_account = result.get("account").toString();
            // The editor is kept on an activity field, and apply updates memory at once while
            // writing to disk in the background.
            activity.editor = activity.preferences.edit();
            // The username and password come from activity fields, not from the response, so those
            // fields must be set before the request is made.
            activity.editor.putString("curusername", activity.username);
            activity.editor.putString("curpassword", activity.password);
            activity.editor.putString("curmobile", user_mobile);
            activity.editor.putString("curaccount", user_account);
            activity.editor.putString("curid", user_id);
            activity.editor.putString("islogin", "yes");
            activity.editor.apply();

            // Binds push messages to this user id; LoginAliasCallback ignores the outcome.
            JPushInterface.setAlias(activity.context, user_id, new LoginAliasCallback(this));
            activity.usernameText.setText(activity.username);
            activity.loginButton.setVisibility(View.GONE);
            activity.usernameText.setVisibility(View.VISIBLE);
            activity.logoutButton.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(activity.context, "网络异常", Toast.LENGTH_SHORT).show();
        }
    }
}
