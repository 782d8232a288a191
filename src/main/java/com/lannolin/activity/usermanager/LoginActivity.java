/*
 * Login screen. It sends the trimmed username and the password to the login address, with an
 * account-info parser, and passes the reply to a callback that holds this activity. The back key
 * leaves for one of two screens, chosen by the "from" extra read when the layout is set up.
 */
package com.lannolin.activity.usermanager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.parser.AccountInfoParser;
import com.lannolin.vo.RequestVo;

import java.util.LinkedHashMap;

/**
 * 用户登录：用户名和密码，成功后保存当前用户并回到首页；"from"为"1"时从公众互动而来，返回键回到那里
 */
public class LoginActivity extends BaseActivity implements OnClickListener {

	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	String username, password;
	String from;
	private EditText usernameEdit, passwordEdit;

	@Override
	protected void initLayout() {
		setContentView(R.layout.login);
		preferences = getSharedPreferences("curuser", MODE_PRIVATE);
		from = getIntent().getStringExtra("from");
	}

	@Override
	protected void findViews() {
		usernameEdit = (EditText) findViewById(R.id.et_input_username);
		passwordEdit = (EditText) findViewById(R.id.et_input_password);
	}

	@Override
	protected void setListeners() {
		findViewById(R.id.btn_login).setOnClickListener(this);
		findViewById(R.id.btn_logon).setOnClickListener(new OpenRegisterListener(this));
	}

	@Override
	protected void loadData() {
	}

	@Override
	public void onClick(View v) {
		// Only the username is trimmed, so spaces in the password are sent exactly as typed.
		username = usernameEdit.getText().toString().trim();
		password = passwordEdit.getText().toString();
		// LinkedHashMap keeps insertion order, so account always comes before password in the
		// request data.
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("account", username);
		params.put("password", password);
		RequestVo vo = new RequestVo();
		vo.requestUrl = NewMainActivity.LOGIN_URL;
		vo.requestDataMap = params;
		vo.jsonParser = new AccountInfoParser();
		vo.context = context;
		// requestData comes from BaseActivity; the result is handled by LoginResultCallback, which
		// is given this activity.
		requestData(vo, new LoginResultCallback(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent;
			// The constant-first equals copes with a missing extra: a null "from" goes to
			// NewMainActivity.
			if ("1".equals(from)) {
				intent = new Intent(this, MainTabActivity.class);
				intent.putExtra("index", "公众互动");
			} else {
				intent = new Intent(this, NewMainActivity.class);
			}
			startActivity(intent);
			// finish() takes this screen out of the back stack, so the screen just opened does not
			// return here on back.
			finish();
			// Returning true consumes the key, so the default back handling does not also run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
