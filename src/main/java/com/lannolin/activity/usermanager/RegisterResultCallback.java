/*
 * Handles the registration reply. Result "1" stores the new session, stops any running countdown
 * and opens the main screen. Results "-1" to "-4" show an alert, and any other value shows
 * nothing.
 */
package com.lannolin.activity.usermanager;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.NewMainActivity;

import java.util.Map;

class RegisterResultCallback implements BaseActivity.ActivityDataCallback<Map<String, String>> {
	final RegisterActivity activity;

	RegisterResultCallback(final RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(Map<String, String> resultMap, boolean fromCache) {
		String result = resultMap.get("result");
		// Unlike login, success here is "1". The mobile number is stored as username, mobile and
		// account.
		if (result.equals("1")) {
			Toast.makeText(activity.context, "注册成功", 0).show();
			String id = resultMap.get("id").toString();
			activity.editor = activity.preferences.edit();
			activity.editor.putString("curusername", activity.mobile);
			activity.editor.putString("curmobile", activity.mobile);
			activity.editor.putString("curaccount", activity.mobile);
			activity.editor.putString("curpassword", activity.password);
			activity.editor.putString("curid", id);
			activity.editor.putString("islogin", "yes");
			activity.editor.apply();

			// An interrupted CountdownThread returns without sending message 0, so the finished
			// flag is set here instead of by CountdownHandler.
			if (activity.countdownThread.isAlive()) {
				activity.countdownThread.interrupt();
				activity.countdownState.finished = true;
			}

			Intent intent = new Intent(activity, NewMainActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("username", activity.mobile);
			bundle.putString("id", id);
			intent.putExtras(bundle);
			activity.startActivity(intent);
			activity.finish();
		} else if (resultMap.get("result").equals("-1")) {
			// In order, the alerts cover: email already registered, duplicate account, mobile
			// number already registered, and wrong verification code.
			activity.showAlert(activity.context, "邮箱已注册", "提示", null);
		} else if (resultMap.get("result").equals("-2")) {
			activity.showAlert(activity.context, "账号重复", "提示", null);
		} else if (resultMap.get("result").equals("-3")) {
			activity.showAlert(activity.context, "手机号已注册", "提示", null);
		} else if (resultMap.get("result").equals("-4")) {
			activity.showAlert(activity.context, "验证码错误", "提示", null);
		}
	}
}
