/*
 * Settings page for cache, font size and update checks. Setup reads the stored font-size index and
 * the app's version name, and each click builds an AlertDialog. A clear-cache click gets a confirm
 * dialog, and a font-size click gets a single-choice list whose selection and confirmation are
 * handled by listeners that hold this activity. Any other click skips the dialog and sends a
 * version request instead.
 */
package com.lannolin.activity.usermanager;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.parser.VersionParser;
import com.lannolin.util.AppUtils;
import com.lannolin.vo.RequestVo;

/**
 * 功能设置（单独页面）：清除缓存、字体大小、检查更新，与UserManagerFragment相同
 */
public class UserManagerActivity extends BaseActivity implements OnClickListener {

	final Handler handler = new Handler();
	SharedPreferences.Editor editor;
	final String[] wordSizes = { "大", "默认", "小" };
	int selectedWordSize;
	TextView wordSizeText;
	String latestVersion, updateUrl, currentVersion;

	@Override
	protected void initLayout() {
		setContentView(R.layout.usermanager);
		SharedPreferences preferences = getSharedPreferences("curuser", MODE_PRIVATE);
		editor = preferences.edit();
		// The default of 1 is "默认". The stored value indexes wordSizes, so any value outside 0–2
		// would throw in loadData.
		selectedWordSize = preferences.getInt("wordsize", 1);
		currentVersion = AppUtils.versionName(context);
	}

	@Override
	protected void findViews() {
		wordSizeText = (TextView) findViewById(R.id.word_size);
		((TextView) findViewById(R.id.appversion)).setText("当前版本 " + currentVersion);
	}

	@Override
	protected void setListeners() {
		findViewById(R.id.wipe_cache).setOnClickListener(this);
		findViewById(R.id.word_size_button).setOnClickListener(this);
		findViewById(R.id.rl_check_update).setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		// For example, a stored 2 shows "小".
		wordSizeText.setText(wordSizes[selectedWordSize]);
	}

	@Override
	public void onClick(View v) {
		// The builder is created before the branch is known; the version-check branch returns
		// without showing it.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		switch (v.getId()) {
		case R.id.wipe_cache:
			builder.setTitle("提示信息");
			builder.setMessage("确定要清除缓存吗？");
			builder.setPositiveButton("确定", new ClearCacheConfirmListener(this));
			break;
		case R.id.word_size_button:
			builder.setTitle("字体大小");
			builder.setSingleChoiceItems(wordSizes, selectedWordSize, new WordSizeSelectListener(this));
			builder.setPositiveButton("确定", new WordSizeConfirmListener(this));
			break;
		// Only rl_check_update reaches this branch among the views registered in setListeners.
		default:
			RequestVo vo = new RequestVo();
			vo.requestUrl = NewMainActivity.VERSION_URL;
			vo.jsonParser = new VersionParser();
			vo.context = context;
			requestData(vo, new VersionCheckCallback(this));
			return;
		}
		// Both the clear-cache dialog and the font-size dialog get the same cancel button.
		builder.setNegativeButton("取消", new UserManagerDismissListener(this));
		builder.create().show();
	}
}
