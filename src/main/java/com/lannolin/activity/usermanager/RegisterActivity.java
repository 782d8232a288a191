/*
 * Phone-number registration screen. Both buttons lead to the same onClick, which reads the trimmed
 * mobile number and then sends either a send-code request or a register request. A send-code click
 * locks the button and starts a fresh countdown thread, which reports through the static handler
 * set up in initLayout and shares countdownState with the activity. Dialogs go through showAlert,
 * and the back key returns to LoginActivity, passing "from" through.
 */
package com.lannolin.activity.usermanager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.parser.PlainTextParser;
import com.lannolin.parser.ResponseParser;
import com.lannolin.parser.ResultIdParser;
import com.lannolin.vo.RequestVo;

import java.util.LinkedHashMap;

/**
 * 手机号注册：下发验证码（60秒后可再次发送），注册成功即登录并回到首页
 */
public class RegisterActivity extends BaseActivity implements OnClickListener {
	static final String SEND_CODE_URL = "http://203.0.113.10:7890/app_interface/user/SendCode.action";
	static final String REGISTER_URL = "http://203.0.113.10:7890/app_interface/user/Register.action";

	/** CountdownThread每秒向它报告剩余秒数 */
	static Handler handler;

	/** 倒计时是否已结束 */
	static class CountdownState {
		boolean finished = true;
	}

	/**
	 * The flag is shared with the countdown; onClick sets finished to false each time a countdown
	 * starts.
	 */
	final CountdownState countdownState = new CountdownState();
	/**
	 * A new thread is created on every send-code click, because a Java Thread can be started only
	 * once.
	 */
	CountdownThread countdownThread = new CountdownThread();
	Button sendCodeButton;
	TextView countdownText;
	private EditText mobileEdit, passwordEdit, codeEdit;
	String mobile, password;
	String from;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	@Override
	protected void initLayout() {
		setContentView(R.layout.register);
		preferences = getSharedPreferences("curuser", MODE_PRIVATE);
		from = getIntent().getStringExtra("from");
		// The handler is static, so it is reassigned here to point at the newest instance of this
		// activity.
		handler = new CountdownHandler(this);
	}

	@Override
	protected void findViews() {
		mobileEdit = (EditText) findViewById(R.id.et_username);
		passwordEdit = (EditText) findViewById(R.id.user_password);
		codeEdit = (EditText) findViewById(R.id.verification_code);
		sendCodeButton = (Button) findViewById(R.id.validcode);
		countdownText = (TextView) findViewById(R.id.tv_code);
	}

	@Override
	protected void setListeners() {
		sendCodeButton.setOnClickListener(this);
		findViewById(R.id.btn_register).setOnClickListener(this);
	}

	@Override
	protected void loadData() {
	}

	@Override
	public void onClick(View v) {
		// The mobile number is read for both buttons and is always the first parameter.
		mobile = mobileEdit.getText().toString().trim();
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("mobile", mobile);
		// Any view other than the send-code button is handled as the register button.
		if (v.getId() == R.id.validcode) {
			// The button is made unclickable and grey before the request goes out; nothing in this
			// method turns it back on.
			sendCodeButton.setClickable(false);
			sendCodeButton.setBackgroundColor(0xff999999);
			countdownState.finished = false;
			countdownThread = new CountdownThread();
			countdownThread.start();
			// The send-code reply is parsed as plain text, and the register reply with
			// ResultIdParser.
			requestData(request(SEND_CODE_URL, params, new PlainTextParser()), new SendCodeResultCallback(this));
		} else {
			password = passwordEdit.getText().toString();
			params.put("password", password);
			// The register request carries mobile, password and code in that order; only the code
			// is trimmed.
			params.put("code", codeEdit.getText().toString().trim());
			requestData(request(REGISTER_URL, params, new ResultIdParser()), new RegisterResultCallback(this));
		}
	}

	/**
	 * Packs the URL, the parameters and the parser into a RequestVo bound to the activity's
	 * context.
	 */
	private RequestVo request(String url, LinkedHashMap<String, String> params, ResponseParser<?> parser) {
		RequestVo vo = new RequestVo();
		vo.requestUrl = url;
		vo.requestDataMap = params;
		vo.jsonParser = parser;
		vo.context = context;
		return vo;
	}

	/**
	 * A null listener makes 确定 fall back to RegisterDismissListener; 取消 always uses
	 * RegisterCancelListener.
	 */
	void showAlert(Context context, String message, String title, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton("确定", listener != null ? listener : new RegisterDismissListener(this));
		builder.setNegativeButton("取消", new RegisterCancelListener(this));
		builder.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, LoginActivity.class);
			// Passing "from" back lets LoginActivity's back key still return to where the login
			// began.
			intent.putExtra("from", from);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
