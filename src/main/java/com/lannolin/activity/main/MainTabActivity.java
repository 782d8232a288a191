package com.lannolin.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.message.SendMessageFragment;
import com.lannolin.activity.stationsearch.SearchMessageFragment;
import com.lannolin.activity.affairspublic.AffairsPublicFragment;
import com.lannolin.activity.saicinfo.SaicInfoFragment;
import com.lannolin.activity.infoquery.InfoQueryFragment;
import com.lannolin.activity.newstrends.NewsFragment;
import com.lannolin.activity.picturereport.PicReportFragment;
import com.lannolin.activity.video.VideoReportListFragment;
import com.lannolin.activity.weibo.SaicWeiboFragment;
import com.lannolin.activity.publicmessage.PublicMessageFragment;
import com.lannolin.activity.usermanager.UserManagerFragment;
import com.lannolin.publicity.select.ProvinceActivity;
import com.lannolin.publicity.select.Select_Two_Activity;
import com.lannolin.view.MyHorizontalScrollView;

/**
 * 栏目页：顶部可横向滚动的栏目条，下方显示所选栏目的Fragment；Intent的"index"为栏目标题
 */
public class MainTabActivity extends FragmentActivity implements View.OnClickListener {
	private LinearLayout tabStrip;
	String currentTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tab_act);
		MyHorizontalScrollView scrollView = (MyHorizontalScrollView) findViewById(R.id.mysecond);
		scrollView.setActivity(this);
		tabStrip = (LinearLayout) findViewById(R.id.tablayout);
		for (int i = 0; i < NewMainActivity.TAB_TITLES.length; i++) {
			View tab = View.inflate(this, R.layout.api_tab_item, null);
			((TextView) tab.findViewById(R.id.tabhost_tv)).setText(NewMainActivity.TAB_TITLES[i]);
			((ImageView) tab.findViewById(R.id.tab_top)).setImageResource(NewMainActivity.TAB_ICONS[i]);
			tab.setTag(NewMainActivity.TAB_TITLES[i]);
			tab.setOnClickListener(this);
			tabStrip.addView(tab);
		}
		String title = getIntent().getStringExtra("index");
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
			tab.setBackgroundResource(title.equals(tab.getTag()) ? R.color.titlelan : R.color.white);
		}
		Fragment fragment = createFragment(title);
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		}
	}

	/** 各栏目的Fragment，未知的栏目返回null */
	Fragment createFragment(String title) {
		switch (title) {
		case "信用查询":
			// the classic region grid unless the new search page was chosen last ("whichUI" "1")
			return "1".equals(getSharedPreferences("curuser", 0).getString("whichUI", "0"))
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
