/*
 * Handles the login reply map. Result "0" saves the session in preferences and opens the main
 * screen, "-2" reports a locked account, and any other value reports a wrong username or password.
 */
package com.lannolin.activity.usermanager;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.NewMainActivity;

import java.util.Map;

class LoginResultCallback implements BaseActivity.ActivityDataCallback<Map<String, String>> {
	final LoginActivity activity;

	LoginResultCallback(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final Map<String, String> resultMap,
			final boolean fromCache) {
		String result = resultMap.get("result");
		// The map must contain a "result" entry, since equals is called on it directly.
		if (result.equals("0")) {
			Toast.makeText(activity.context, "登陆成功", 0).show();
			String id = resultMap.get("id").toString();
			String mobile = resultMap.get("mobile").toString();
			String account = resultMap.get("account").toString();

			// A fresh editor is taken from preferences. The cur* keys record the username and
			// password typed on this screen plus the id, mobile and account returned in the map,
			// and islogin is set to "yes".
			activity.editor = activity.preferences.edit();
			activity.editor.putString("curusername", activity.username);
			activity.editor.putString("curpassword", activity.password);
			activity.editor.putString("curmobile", mobile);
			activity.editor.putString("curaccount", account);
			activity.editor.putString("curid", id);
			activity.editor.putString("islogin", "yes");
			activity.editor.apply();

			// The username and id are also passed as extras. Finishing the login activity removes
			// it from the back stack.
			Intent intent = new Intent(activity, NewMainActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("username", activity.username);
			bundle.putString("id", id);
			intent.putExtras(bundle);
			activity.startActivity(intent);
			activity.finish();
		} else if (resultMap.get("result").equals("-2")) {
			Toast.makeText(activity.context, "账户被锁定", 0).show();
		} else {
			Toast.makeText(activity.context, "用户名或密码错误", 0).show();
		}
	}
}
