/*
 * Home screen. initLayout opens the "curuser" preferences and reads the app version. loadData
 * fills the twelve-cell grid from TAB_TITLES and TAB_ICONS. It then either logs in again with the
 * stored credentials, or sets the push alias "no" and hides the user views. Finally it requests
 * banner pictures and version info. initIndicators rebuilds the banner dots and startAutoScroll
 * runs the timed scroll. openTab, openWebview and openGrid start the other screens.
 */
package com.lannolin.activity.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.newstrends.GalleryAdapter;
import com.lannolin.activity.usermanager.LoginActivity;
import com.lannolin.custom.gridview.GridItem;
import com.lannolin.custom.gridview.GridItemAdapter;
import com.lannolin.parser.AccountInfoParser;
import com.lannolin.parser.GalleryPictureParser;
import com.lannolin.parser.VersionParser;
import com.lannolin.util.AppUtils;
import com.lannolin.vo.GalleryPictureVo;
import com.lannolin.vo.RequestVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import cn.jpush.android.api.JPushInterface;

/**
 * 首页：轮播图、功能宫格、登录状态和版本检查
 */
public class NewMainActivity extends BaseActivity implements View.OnClickListener {
	static final String BANNER_URL = "http://203.0.113.10:7890/app_interface/picnews/PicStory.action";
	public static final String VERSION_URL = "http://203.0.113.10:7890/app_interface/version/Version.action";
	public static final String LOGIN_URL = "http://203.0.113.10:7890/app_interface/user/Login.action";

	/** 宫格标题，即MainTabActivity的"index" */
	static final String[] TAB_TITLES = { "新闻动态", "图片报道", "视频报道", "政务公开", "在线查询", "公众互动",
			"办事指南", "站内搜索", "地方微博", "工商概况", "信用查询", "功能设置" };
	/**
	 * Each icon pairs with the TAB_TITLES entry at the same index. loadData and MainTabActivity
	 * both read the two arrays by index, so they must keep the same length and order.
	 */
	static final int[] TAB_ICONS = { R.drawable.icon_xwdt, R.drawable.icon_tpbd, R.drawable.icon_spbd,
			R.drawable.icon_zwgk, R.drawable.icon_zxcx, R.drawable.icon_gzhd, R.drawable.icon_bszn,
			R.drawable.icon_znss, R.drawable.icon_dfwb, R.drawable.icon_jggs, R.drawable.icon_xycx,
			R.drawable.icon_gnsz };

	ArrayList<GalleryPictureVo> galleryPictures = new ArrayList<GalleryPictureVo>();
	ArrayList<String> bannerTitles = new ArrayList<String>();
	GalleryAdapter galleryAdapter;
	Gallery gallery;
	TextView bannerTitle;
	View[] bannerIndicators;
	private LinearLayout indicatorLayout;
	/**
	 * initIndicators resets lastBannerIndex to 0, matching the dot it draws as selected.
	 */
	int bannerIndex, scrollPosition, lastBannerIndex;
	/**
	 * While isTouching is true, the auto-scroll timer keeps running but sends no scroll message.
	 */
	boolean isTouching;
	/**
	 * Banner messages go through NewMainHandler, while scrollTimer only schedules the autoScroll
	 * runnable.
	 */
	private final NewMainHandler handler = new NewMainHandler(this);
	private final Handler scrollTimer = new Handler();
	private Runnable autoScroll;

	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	String username, password;
	TextView usernameText;
	View loginButton, logoutButton;
	private GridView gridView;

	String latestVersion, currentVersion, downloadUrl;

	@Override
	protected void initLayout() {
		setContentView(R.layout.main_new_layout);
		preferences = getSharedPreferences("curuser", MODE_PRIVATE);
		currentVersion = AppUtils.versionName(context);
	}

	@Override
	protected void findViews() {
		gallery = (Gallery) findViewById(R.id.newgallery);
		bannerTitle = (TextView) findViewById(R.id.gartitle);
		indicatorLayout = (LinearLayout) findViewById(R.id.newimgPoint);
		usernameText = (TextView) findViewById(R.id.newtvTitle);
		loginButton = findViewById(R.id.login_button);
		logoutButton = findViewById(R.id.logout_button);
		gridView = (GridView) findViewById(R.id.newgridview);
	}

	@Override
	protected void setListeners() {
		gallery.setOnItemClickListener(new BannerClickListener(this));
		gallery.setOnItemSelectedListener(new BannerSelectListener(this));
		gallery.setOnTouchListener(new BannerTouchListener(this));
		gridView.setOnItemClickListener(new NewMainTabClickListener(this));
		logoutButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		ArrayList<GridItem> items = new ArrayList<GridItem>();
		for (int i = 0; i < TAB_TITLES.length; i++) {
			items.add(new GridItem(TAB_TITLES[i], getResources().getDrawable(TAB_ICONS[i])));
		}
		gridView.setAdapter(new GridItemAdapter(items, context));

		// A login counts as saved only when "islogin" is exactly "yes"; the default "never" and
		// any other value take the logged-out path.
		if ("yes".equals(preferences.getString("islogin", "never"))) {
			username = preferences.getString("curusername", "");
			password = preferences.getString("curpassword", "");
			usernameText.setText(username);
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			params.put("account", username);
			params.put("password", password);
			// The stored account and password are sent again in insertion order, which
			// LinkedHashMap keeps.
			requestData(request(LOGIN_URL, params, new AccountInfoParser()), new LoginResultCallback(this));
		} else {
			JPushInterface.setAlias(context, "no", new NewMainAliasCallback(this));
			usernameText.setVisibility(View.GONE);
			logoutButton.setVisibility(View.GONE);
		}

		LinkedHashMap<String, String> bannerParams = new LinkedHashMap<String, String>();
		bannerParams.put("type", "5");
		bannerParams.put("page", "1");
		// The banner request asks for page 1 with 5 items of type "5".
		bannerParams.put("pageSize", "5");
		requestData(request(BANNER_URL, bannerParams, new GalleryPictureParser()), new BannerDataCallback(this));
		// The version request sends no parameters, so its requestDataMap stays null.
		requestData(request(VERSION_URL, null, new VersionParser()), new NewMainVersionCallback(this));
	}

	private RequestVo request(String url, LinkedHashMap<String, String> params,
			com.lannolin.parser.ResponseParser<?> parser) {
		RequestVo vo = new RequestVo();
		vo.requestUrl = url;
		vo.requestDataMap = params;
		vo.jsonParser = parser;
		vo.context = context;
		return vo;
	}

	/** 轮播图下方的圆点，第一个为选中状态 */
	void initIndicators() {
		// The old dots are removed first, so a rebuild leaves exactly one dot per picture in
		// galleryPictures.
		indicatorLayout.removeAllViews();
		bannerIndicators = new View[galleryPictures.size()];
		// The dot size is 8 dp converted to pixels and truncated. At a density of 2.0 that gives
		// 16 px per side, with 8 px margins on the left and right.
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < bannerIndicators.length; i++) {
			ImageView dot = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 2, 0, size / 2, 0);
			dot.setLayoutParams(params);
			dot.setBackgroundResource(i == 0 ? R.drawable.banner_tab_selected : R.drawable.banner_tab_unselected);
			indicatorLayout.addView(dot);
			bannerIndicators[i] = dot;
		}
		lastBannerIndex = 0;
	}

	/** 每隔三秒滚动到下一张，手指按住时暂停 */
	void startAutoScroll() {
		// Any earlier autoScroll is removed first, so calling this again never leaves two timers
		// running.
		scrollTimer.removeCallbacks(autoScroll);
		autoScroll = new Runnable() {
			@Override
			public void run() {
				if (!isTouching) {
					// Message 3 carries the next position, selected + 1, in arg1.
					Message msg = handler.obtainMessage(3, gallery.getSelectedItemPosition() + 1, 0);
					handler.sendMessage(msg);
				}
				// The runnable reposts itself every 3000 ms even while the banner is touched, so
				// scrolling resumes on the first tick after isTouching turns false.
				scrollTimer.postDelayed(this, 3000);
			}
		};
		scrollTimer.postDelayed(autoScroll, 3000);
	}

	void openWebview(String title, String url) {
		Intent intent = new Intent(context, HtmlUrlActivity.class);
		intent.putExtra("titile_name", title);
		intent.putExtra("url", url);
		startActivity(intent);
	}

	void openTab(String title) {
		Intent intent = new Intent(context, MainTabActivity.class);
		intent.putExtra("index", title);
		startActivity(intent);
	}

	/** 页头“经典版”（布局的android:onClick）：打开宫格首页 */
	public void openGrid(View v) {
		startActivity(new Intent(context, GridMainActivity.class));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.logout_button) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("提示信息");
			builder.setMessage("确定要退出登录吗？");
			builder.setPositiveButton("确定", new LogoutListener(this));
			builder.setNegativeButton("取消", new NewMainDialogIgnoreListener(this));
			builder.create().show();
		} else if (v.getId() == R.id.login_button) {
			Intent intent = new Intent(context, LoginActivity.class);
			// LoginActivity receives "from" set to "0", and this activity finishes, so the home
			// screen is not left below the login screen.
			intent.putExtra("from", "0");
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Stopping the self-reposting timer here keeps it from firing after the activity is
		// destroyed.
		scrollTimer.removeCallbacks(autoScroll);
		super.onDestroy();
	}
}
