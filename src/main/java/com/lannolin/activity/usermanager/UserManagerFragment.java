/*
 * Settings tab inside the main screen. It shows the stored font size, the version name and the
 * login state, which it reads from the "curuser" preferences. The editor kept here is shared with
 * the dialog listeners, and FragmentLogoutListener writes through it and then calls
 * showLoginState. A login-row click either opens LoginActivity or asks to log out, depending on
 * islogin. The update check and the disclaimer act at once, while the other rows open a confirm or
 * choice dialog.
 */
package com.lannolin.activity.usermanager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.infoquery.DisclaimerActivity;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.parser.VersionParser;
import com.lannolin.util.AppUtils;
import com.lannolin.vo.RequestVo;

/**
 * 功能设置栏目：清除缓存、字体大小、检查更新、免责声明、登录与退出登录
 */
public class UserManagerFragment extends BaseFragment implements OnClickListener {

	final Handler handler = new Handler();
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	/** 字号：0大、1默认、2小，即各列表读取的"wordsize" */
	final String[] wordSizes = { "大", "默认", "小" };
	int selectedWordSize;
	TextView wordSizeText;
	TextView userText, loginText;
	String latestVersion, updateUrl, currentVersion;

	@Override
	protected void initLayout(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.usermanager, null);
		preferences = context.getSharedPreferences("curuser", Context.MODE_PRIVATE);
		// One editor is created per layout inflation and reused by every listener given this
		// fragment.
		editor = preferences.edit();
		currentVersion = AppUtils.versionName(context);
	}

	@Override
	protected void findViews() {
		wordSizeText = (TextView) rootView.findViewById(R.id.word_size);
		userText = (TextView) rootView.findViewById(R.id.tv_usermanager);
		loginText = (TextView) rootView.findViewById(R.id.rl_login);
		((TextView) rootView.findViewById(R.id.appversion)).setText("当前版本 " + currentVersion);
	}

	@Override
	protected void setListeners() {
		int[] rows = { R.id.rl_login, R.id.wipe_cache, R.id.word_size_button, R.id.rl_check_update, R.id.rl_about };
		for (int row : rows) {
			rootView.findViewById(row).setOnClickListener(this);
		}
	}

	@Override
	protected void loadData() {
		// It is read in loadData, so each load picks up the stored size; a value outside 0–2 would
		// throw on the next line.
		selectedWordSize = preferences.getInt("wordsize", 1);
		wordSizeText.setText(wordSizes[selectedWordSize]);
		showLoginState();
	}

	void showLoginState() {
		// Only the exact string "yes" counts as logged in; a missing key reads as "never".
		boolean loggedIn = "yes".equals(preferences.getString("islogin", "never"));
		// An empty name is shown if curusername is missing while islogin is "yes".
		userText.setText(loggedIn ? preferences.getString("curusername", "") : "未登录");
		loginText.setText(loggedIn ? "退出登录" : "登录");
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		switch (v.getId()) {
		case R.id.rl_login:
			// When the user is not logged in, this opens login with "from" set to "0", so
			// LoginActivity's back key returns to NewMainActivity.
			if (!"yes".equals(preferences.getString("islogin", "never"))) {
				Intent intent = new Intent(context, LoginActivity.class);
				intent.putExtra("from", "0");
				startActivity(intent);
				// The hosting activity is finished as well, and the dialog built above is never
				// shown.
				activity.finish();
				return;
			}
			builder.setTitle("提示信息");
			builder.setMessage("确定要退出登录吗？");
			builder.setPositiveButton("确定", new FragmentLogoutListener(this));
			break;
		case R.id.wipe_cache:
			builder.setTitle("提示信息");
			builder.setMessage("确定要清除缓存吗？");
			builder.setPositiveButton("确定", new FragmentClearCacheConfirmListener(this));
			break;
		case R.id.word_size_button:
			builder.setTitle("字体大小");
			builder.setSingleChoiceItems(wordSizes, selectedWordSize, new FragmentWordSizeSelectListener(this));
			builder.setPositiveButton("确定", new FragmentWordSizeConfirmListener(this));
			break;
		case R.id.rl_check_update:
			// The update check needs no confirmation, and its result goes to
			// FragmentVersionCheckCallback.
			RequestVo vo = new RequestVo();
			vo.requestUrl = NewMainActivity.VERSION_URL;
			vo.jsonParser = new VersionParser();
			vo.context = context;
			requestData(vo, new FragmentVersionCheckCallback(this));
			return;
		case R.id.rl_about:
			startActivity(new Intent(context, DisclaimerActivity.class));
			return;
		}
		// Only logout (when logged in), clear cache and font size reach this point; each gets the
		// same cancel button.
		builder.setNegativeButton("取消", new FragmentDismissListener(this));
		builder.create().show();
	}
}
