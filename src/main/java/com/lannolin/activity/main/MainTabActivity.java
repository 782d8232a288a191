/*
 * Hosts the section screens. onCreate first checks for an int "index": a grid position with a
 * single-page activity in CLASSIC starts that activity and finishes. Otherwise it builds one tab
 * per TAB_TITLES entry, tagged with its title. It then shows the tab named by a string index, the
 * online-query tab for int 4, or else the first tab. showTab highlights the matching tab and swaps
 * in the fragment that createFragment builds for that title.
 */
package com.lannolin.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.message.SendMessageActivity;
import com.lannolin.activity.message.SendMessageFragment;
import com.lannolin.activity.stationsearch.SearchMessageActivity;
import com.lannolin.activity.stationsearch.SearchMessageFragment;
import com.lannolin.activity.affairspublic.AffairsPublicActivity;
import com.lannolin.activity.affairspublic.AffairsPublicFragment;
import com.lannolin.activity.saicinfo.SaicInfoActivity;
import com.lannolin.activity.saicinfo.SaicInfoFragment;
import com.lannolin.activity.infoquery.InfoQueryFragment;
import com.lannolin.activity.newstrends.NewsActivity;
import com.lannolin.activity.newstrends.NewsFragment;
import com.lannolin.activity.picturereport.PicReportFragment;
import com.lannolin.activity.picturereport.PicReportItemActivity;
import com.lannolin.activity.video.VideoReportItemActivity;
import com.lannolin.activity.video.VideoReportListFragment;
import com.lannolin.activity.weibo.SaicWeiboActivity;
import com.lannolin.activity.weibo.SaicWeiboFragment;
import com.lannolin.activity.publicmessage.PublicMessageFragment;
import com.lannolin.activity.usermanager.UserManagerActivity;
import com.lannolin.activity.usermanager.UserManagerFragment;
import com.lannolin.publicity.select.Bas_ProvinceActivity;
import com.lannolin.publicity.select.Bas_Select_Two_Activity;
import com.lannolin.publicity.select.ProvinceActivity;
import com.lannolin.publicity.select.Select_Two_Activity;
import com.lannolin.view.MyHorizontalScrollView;

/**
 * 栏目页：顶部可横向滚动的栏目条，下方显示所选栏目的Fragment；Intent的"index"为栏目标题，
 * 或宫格首页格子的序号（int），此时打开该格的单页版本并结束，没有单页版本的在线查询显示其栏目
 */
public class MainTabActivity extends FragmentActivity implements View.OnClickListener {
	/** 宫格首页各格的单页版本，按格子序号；在线查询（4）和总局邮箱（9）没有 */
	static final Class<?>[] CLASSIC = { NewsActivity.class, PicReportItemActivity.class,
			VideoReportItemActivity.class, AffairsPublicActivity.class, null, SendMessageActivity.class,
			SearchMessageActivity.class, SaicWeiboActivity.class, SaicInfoActivity.class, null,
			Bas_ProvinceActivity.class, UserManagerActivity.class };
	private LinearLayout tabStrip;
	String currentTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A string "index" can't be read as an int, so getIntExtra returns the default -1 and the
		// redirect is skipped.
		int page = getIntent().getIntExtra("index", -1);
		// CLASSIC is read by grid position, so it must keep twelve entries. A null entry
		// (positions 4 and 9) falls through to the tab strip.
		if (page >= 0 && CLASSIC[page] != null) {
			// 信用查询如在线查询菜单，按"whichUI"选页面
			boolean province = page != 10 || getSharedPreferences("curuser", Context.MODE_PRIVATE).getString("whichUI", "0").equals("0");
			startActivity(new Intent(this, province ? CLASSIC[page] : Bas_Select_Two_Activity.class));
			finish();
			return;
		}
		setContentView(R.layout.main_tab_act);
		MyHorizontalScrollView scrollView = (MyHorizontalScrollView) findViewById(R.id.mysecond);
		scrollView.setActivity(this);
		tabStrip = (LinearLayout) findViewById(R.id.tablayout);
		// Each tab's tag is its title; onClick passes the tag to showTab, which compares it to
		// pick the highlighted tab.
		for (int i = 0; i < NewMainActivity.TAB_TITLES.length; i++) {
			View tab = View.inflate(this, R.layout.api_tab_item, null);
			((TextView) tab.findViewById(R.id.tabhost_tv)).setText(NewMainActivity.TAB_TITLES[i]);
			((ImageView) tab.findViewById(R.id.tab_top)).setImageResource(NewMainActivity.TAB_ICONS[i]);
			tab.setTag(NewMainActivity.TAB_TITLES[i]);
			tab.setOnClickListener(this);
			tabStrip.addView(tab);
		}
		// With an int index other than 4, getStringExtra finds no string here, so title is null
		// and the first tab is shown.
		String title = page == 4 ? NewMainActivity.TAB_TITLES[4] : getIntent().getStringExtra("index");
		showTab(title != null ? title : NewMainActivity.TAB_TITLES[0]);
	}

	@Override
	public void onClick(View v) {
		showTab((String) v.getTag());
	}

	/** 高亮所选栏目并换上它的Fragment */
	void showTab(String title) {
		currentTitle = title;
		for (int i = 0; i < tabStrip.getChildCount(); i++) {
			View tab = tabStrip.getChildAt(i);
			// Every tab is repainted on each call, so only the tab whose tag equals title keeps
			// the highlight.
			tab.setBackgroundResource(title.equals(tab.getTag()) ? R.color.titlelan : R.color.white);
		}
		Fragment fragment = createFragment(title);
		// An unknown title leaves the current fragment in place, although the highlights have
		// already been repainted.
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		}
	}

	/** 各栏目的Fragment，未知的栏目返回null */
	Fragment createFragment(String title) {
		// Each of the twelve TAB_TITLES has a case whose literal must stay equal to it; any other
		// title gives null.
		switch (title) {
		case "信用查询":
			// the classic region grid unless the new search page was chosen last ("whichUI" "1")
			return "1".equals(getSharedPreferences("curuser", Context.MODE_PRIVATE).getString("whichUI", "0"))
					? new Select_Two_Activity() : new ProvinceActivity();
		case "站内搜索":
			return new SearchMessageFragment();
		case "办事指南":
			return new SendMessageFragment();
		case "政务公开":
			return new AffairsPublicFragment();
		case "工商概况":
			return new SaicInfoFragment();
		case "在线查询":
			return new InfoQueryFragment();
		case "新闻动态":
			return new NewsFragment();
		case "图片报道":
			return new PicReportFragment();
		case "视频报道":
			return new VideoReportListFragment();
		case "地方微博":
			return new SaicWeiboFragment();
		case "公众互动":
			return new PublicMessageFragment();
		case "功能设置":
			return new UserManagerFragment();
		default:
			return null;
		}
	}
}
