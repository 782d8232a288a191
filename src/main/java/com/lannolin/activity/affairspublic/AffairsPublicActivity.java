/*
 * Shows the public-affairs lists in an Activity, reusing the affairspublic layout and the request
 * URL and page display of AffairsPublicFragment. A tab click calls switchTab, which shows that
 * mode's view and calls loadPage the first time. loadPage builds a paged request from TYPES and
 * the mode's page counter, then hands the reply to a refresh or a load-more callback. Per-mode
 * state is reached through getPage and setPage, and for modes 6 to 9 through arrays indexed by
 * mode minus 6. Tab 2 is hidden and has no type.
 */
package com.lannolin.activity.affairspublic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.adapter.NewsNoPictureAdapter;
import com.lannolin.parser.NewsNoPictureParser;
import com.lannolin.vo.NewsNoPictureVo;
import com.lannolin.vo.RequestVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 政务公开（Activity版）：mode 0重要发布、1公告告示、3政策法规、4统计资料、5人事招考、6计划规划、7制度建设、
 * 8年度报告、9队伍建设；各列表分页显示，可刷新、加载更多。行政许可（mode 2）只有Fragment版有，这里不显示
 */
public class AffairsPublicActivity extends BaseActivity implements View.OnClickListener {
	/** 各mode在接口中的类别，与AffairsPublicFragment.TYPES同一套 */
	static final String[] TYPES = { "zyfb", "gggs", null, "zcfg", "tjzl", "rszk", "jhgh", "zdjs", "ndbg", "dwjs" };
	/**
	 * The four extra tabs are found in the tab strip by these tags rather than by id, so the
	 * strings must match the layout's tags exactly.
	 */
	private static final String[] EXTRA_TITLES = { "计划规划", "制度建设", "年度报告", "队伍建设" };

	TextView[] tabs;
	View[] pages;
	/**
	 * There is one footer per mode, indexed like tabs, because an inflated view can be the footer
	 * of only one list.
	 */
	private final View[] footers = new View[10];
	int mode;

	int count1, count2, count3, count4, count5;
	ArrayList<NewsNoPictureVo> list1 = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> list2 = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> list3 = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> list4 = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> list5 = new ArrayList<NewsNoPictureVo>();
	ListView listView1, listView2, listView3, listView4, listView5;
	NewsNoPictureAdapter adapter1, adapter2, adapter3, adapter4, adapter5;
	/**
	 * Each holds the next page to request for modes 0, 1, 3, 4 and 5, in that order; mode 2 has no
	 * counter.
	 */
	int page1 = 1, page2 = 1, page3 = 1, page4 = 1, page5 = 1;
	/** 当前mode的"更多"，每个列表有自己的一个 */
	View loadMoreView;

	ArrayList<NewsNoPictureVo> planList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> systemList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> annualReportList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> teamBuildList = new ArrayList<NewsNoPictureVo>();
	/**
	 * Holds the next page for modes 6 to 9 at index mode minus 6. extraAdapters holds their
	 * adapters the same way, and each stays null until that list's first page is shown.
	 */
	private final int[] extraPages = { 1, 1, 1, 1 };
	private final NewsNoPictureAdapter[] extraAdapters = new NewsNoPictureAdapter[4];

	@Override
	protected void initLayout() {
		setContentView(R.layout.affairspublic);
		for (int i = 0; i < footers.length; i++) {
			footers[i] = View.inflate(this, R.layout.add_more, null);
		}
	}

	@Override
	protected void findViews() {
		LinearLayout tabStrip = (LinearLayout) findViewById(R.id.ll);
		// Array order is the mode number and must stay aligned with TYPES, pages and footers.
		tabs = new TextView[] { (TextView) findViewById(R.id.tv_zyfb), (TextView) findViewById(R.id.tv_gggs),
				(TextView) findViewById(R.id.tv_xzxk), (TextView) findViewById(R.id.tv_zcfg),
				(TextView) findViewById(R.id.tv_tjzl), (TextView) findViewById(R.id.tv_rszk),
				(TextView) tabStrip.findViewWithTag(EXTRA_TITLES[0]), (TextView) tabStrip.findViewWithTag(EXTRA_TITLES[1]),
				(TextView) tabStrip.findViewWithTag(EXTRA_TITLES[2]), (TextView) tabStrip.findViewWithTag(EXTRA_TITLES[3]) };
		tabs[2].setVisibility(View.GONE);
		listView1 = (ListView) findViewById(R.id.lv_zyfb);
		listView2 = (ListView) findViewById(R.id.lv_gggs);
		listView3 = (ListView) findViewById(R.id.lv_zcfg);
		listView4 = (ListView) findViewById(R.id.lv_tjzl);
		listView5 = (ListView) findViewById(R.id.lv_rszk);
		// pages[2] is the layout's expandable list, which this activity never fills; it keeps
		// indexes aligned with tabs.
		pages = new View[] { listView1, listView2, findViewById(R.id.elv_xzxk), listView3, listView4, listView5,
				findViewById(R.id.lv_jhgh), findViewById(R.id.lv_zdjs), findViewById(R.id.lv_ndbg),
				findViewById(R.id.lv_dwjs) };
	}

	@Override
	protected void setListeners() {
		findViewById(R.id.img_back).setOnClickListener(this);
		findViewById(R.id.btRefresh).setOnClickListener(this);
		for (TextView tab : tabs) {
			tab.setOnClickListener(this);
		}
		for (View footer : footers) {
			footer.findViewById(R.id.btn_add_more).setOnClickListener(this);
		}
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions past the list belong to the footer row, which opens nothing.
				if (position >= list1.size()) {
					return;
				}
				openWebPage("重要发布", list1.get(position).getHtmlUrl());
			}
		});
		listView2.setOnItemClickListener(new NoticeItemClickListener(this));
		listView3.setOnItemClickListener(new PolicyLawItemClickListener(this));
		listView4.setOnItemClickListener(new StatisticsItemClickListener(this));
		listView5.setOnItemClickListener(new RecruitmentItemClickListener(this));
		((ListView) pages[6]).setOnItemClickListener(new PlanItemClickListener(this));
		((ListView) pages[7]).setOnItemClickListener(new SystemItemClickListener(this));
		((ListView) pages[8]).setOnItemClickListener(new AnnualReportItemClickListener(this));
		((ListView) pages[9]).setOnItemClickListener(new TeamBuildItemClickListener(this));
	}

	@Override
	protected void loadData() {
		switchTab(0);
	}

	@Override
	public void onClick(View v) {
		// Every footer's button shares the id btn_add_more, so any of them loads more for the
		// current mode.
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			return;
		case R.id.btRefresh:
			loadPage(mode, false);
			return;
		case R.id.btn_add_more:
			loadPage(mode, true);
			return;
		}
		for (int i = 0; i < tabs.length; i++) {
			if (v == tabs[i]) {
				switchTab(i);
			}
		}
	}

	/** 高亮所选栏目并显示它的列表，首次显示时请求第一页 */
	void switchTab(int tab) {
		mode = tab;
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setBackgroundResource(i == tab ? R.drawable.tiltenav_bg : 0);
			tabs[i].setTextColor(getResources().getColor(i == tab ? R.color.blue : R.color.white));
			pages[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
		}
		loadMoreView = footers[tab];
		// A list has no adapter until a first page has been shown in it, so page 1 is requested
		// only on the first visit to a mode. Later visits keep what was loaded.
		if (((AdapterView<?>) pages[tab]).getAdapter() == null) {
			loadPage(tab, false);
		}
	}

	/**
	 * more为false时从第一页重新请求（首次显示或刷新），结果替换列表；为true时请求下一页并追加
	 */
	void loadPage(int tab, boolean more) {
		if (!more) {
			// A refresh restarts at page 1. Load more uses the stored counter, which the display
			// step advances after each page.
			setPage(tab, 1);
		}
		RequestVo requestVo = new RequestVo();
		requestVo.context = context;
		requestVo.requestUrl = AffairsPublicFragment.LIST_URL;
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
		requestDataMap.put("type", TYPES[tab]);
		requestDataMap.put("page", getPage(tab) + "");
		requestDataMap.put("pageSize", "10");
		requestVo.requestDataMap = requestDataMap;
		requestVo.jsonParser = new NewsNoPictureParser();
		if (more) {
			// Only the load-more callback is told which tab asked; the refresh callback gets just
			// the activity.
			requestData(requestVo, new AffairsPublicLoadMoreCallback(this, tab));
		} else {
			requestData(requestVo, new AffairsPublicRefreshCallback(this));
		}
	}

	private int getPage(int tab) {
		switch (tab) {
		case 0:
			return page1;
		case 1:
			return page2;
		case 3:
			return page3;
		case 4:
			return page4;
		case 5:
			return page5;
		default:
			// Modes 6 to 9 read extraPages at mode minus 6; for example, mode 8 reads
			// extraPages[2].
			return extraPages[tab - 6];
		}
	}

	private void setPage(int tab, int page) {
		switch (tab) {
		case 0:
			page1 = page;
			break;
		case 1:
			page2 = page;
			break;
		case 3:
			page3 = page;
			break;
		case 4:
			page4 = page;
			break;
		case 5:
			page5 = page;
			break;
		default:
			extraPages[tab - 6] = page;
		}
	}

	/** mode 6至9（计划规划、制度建设、年度报告、队伍建设）显示一页，与其他列表相同 */
	void showExtraPage(int tab, ArrayList<NewsNoPictureVo> page, int count, boolean replace) {
		// Example: refreshing mode 7 sets extraPages[1] to 1 and requests page 1. Here the list is
		// cleared, the page is added and extraPages[1] becomes 2, so the next "more" requests page
		// 2.
		int i = tab - 6;
		ArrayList<NewsNoPictureVo> items = i == 0 ? planList : i == 1 ? systemList : i == 2 ? annualReportList
				: teamBuildList;
		extraAdapters[i] = AffairsPublicFragment.showPage(context, (ListView) pages[tab], footers[tab], items, page,
				count, replace, extraAdapters[i]);
		extraPages[i]++;
	}

	void openWebPage(String title, String url) {
		Intent intent = new Intent();
		intent.setClass(context, HtmlUrlActivity.class);
		intent.putExtra("titile_name", title);
		intent.putExtra("url", url);
		startActivity(intent);
	}
}
