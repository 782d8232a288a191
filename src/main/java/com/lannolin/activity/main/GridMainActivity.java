/*
 * Classic grid home screen. loadData defers the adapter setup until contentLayout has been laid
 * out, and requests version info for GridVersionCallback. Grid taps go to GridItemClickListener,
 * and the back key asks for confirmation before exiting.
 */
package com.lannolin.activity.main;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.lannolin.R;
import com.lannolin.adapter.GridAdapter;
import com.lannolin.parser.VersionParser;
import com.lannolin.util.AppUtils;
import com.lannolin.vo.RequestVo;

/**
 * 宫格首页：九宫格进入各栏目，第10格打开总局邮箱网页；返回键确认后退出程序
 */
public class GridMainActivity extends BaseActivity {
	/** 第10格（position 9）在浏览器中打开的地址 */
	static String linkUrl = "http://203.0.113.10:7890/mail/index.html";

	/** 栏目标题；除第10格外，格子的序号即MainTabActivity的"index" */
	String[] gridTexts = { NewMainActivity.TAB_TITLES[0], NewMainActivity.TAB_TITLES[1],
			NewMainActivity.TAB_TITLES[2], NewMainActivity.TAB_TITLES[3], NewMainActivity.TAB_TITLES[4],
			NewMainActivity.TAB_TITLES[6], NewMainActivity.TAB_TITLES[7], NewMainActivity.TAB_TITLES[8],
			NewMainActivity.TAB_TITLES[9], "总局邮箱", NewMainActivity.TAB_TITLES[10], NewMainActivity.TAB_TITLES[11] };
	/**
	 * Each drawable pairs with the gridTexts entry at the same index, so both arrays must stay
	 * twelve long and aligned. gridTexts skips TAB_TITLES[5], so positions 5 to 8 show
	 * TAB_TITLES[6] to [9]. Position 9 is the mailbox, and positions 10 and 11 match
	 * TAB_TITLES[10] and [11].
	 */
	int[] gridImages = { R.drawable.icon_xwdt, R.drawable.icon_tpbd, R.drawable.icon_spbd, R.drawable.icon_zwgk,
			R.drawable.icon_zxcx, R.drawable.icon_bszn, R.drawable.icon_znss, R.drawable.icon_dfwb,
			R.drawable.icon_jggs, R.drawable.icon_zjyx, R.drawable.icon_xycx, R.drawable.icon_gnsz };
	GridAdapter gridAdapter;
	View contentLayout;
	GridView gridView;

	String latestVersion, currentVersion, downloadUrl;

	@Override
	protected void initLayout() {
		setContentView(R.layout.grid_main);
		// currentVersion is read here, before loadData starts the version request.
		currentVersion = AppUtils.versionName(context);
	}

	@Override
	protected void findViews() {
		contentLayout = findViewById(R.id.ll_content);
		gridView = (GridView) findViewById(R.id.gv_main);
	}

	@Override
	protected void setListeners() {
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	@Override
	protected void loadData() {
		// 宫格大小取决于contentLayout的高度，布局完成后再设置适配器
		contentLayout.post(new GridAdapterSetupTask(this));
		RequestVo vo = new RequestVo();
		vo.requestUrl = NewMainActivity.VERSION_URL;
		vo.jsonParser = new VersionParser();
		vo.context = context;
		requestData(vo, new GridVersionCallback(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the activity stays open unless the dialog's
		// confirm listener acts.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("提示信息");
			builder.setMessage("确定要退出程序吗？");
			builder.setPositiveButton("确定", new GridExitListener(this));
			builder.setNegativeButton("取消", new GridDialogIgnoreListener(this));
			builder.create().show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
