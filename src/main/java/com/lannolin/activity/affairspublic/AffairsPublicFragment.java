/*
 * Shows the public-affairs section inside a fragment: ten tabs over one affairspublic layout,
 * where tab 3 is a permit directory and the rest are paged news lists. A tab click calls
 * switchTab, which shows that tab's view and calls loadPage on first show. List tabs post type,
 * page and pageSize to LIST_URL and get their reply through a refresh or a load-more callback. Tab
 * 3 fetches the directory, fills an ExpandableListView and opens chosen items in an in-page
 * WebView. Page counters start at 1, are reset by a refresh and advance after each shown page;
 * showPage is the shared step that puts one page into a list.
 */
package com.lannolin.activity.affairspublic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.adapter.NewsNoPictureAdapter;
import com.lannolin.parser.NewsNoPictureParser;
import com.lannolin.parser.RawStringParser;
import com.lannolin.util.AppUtils;
import com.lannolin.util.HttpUtils;
import com.lannolin.util.PreferenceUtils;
import com.lannolin.vo.NewsNoPictureVo;
import com.lannolin.vo.PerDirectoryVo;
import com.lannolin.vo.RequestVo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 政务公开：栏目0重要发布、1政策法规、2公告告示、3行政许可（许可目录，页面在本页WebView中打开）、4统计资料、
 * 5人事招考、6计划规划、7制度建设、8年度报告、9队伍建设；列表栏目分页显示，可刷新、加载更多
 */
public class AffairsPublicFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * AffairsPublicActivity also uses this for its list requests.
	 */
	static final String LIST_URL = "http://203.0.113.10:7890/app_interface/pubga/PubGa.action";
	static final String DIRECTORY_URL = "http://203.0.113.10:7890/app_interface/pubga/PerDirectory.action";
	/** 各栏目在接口中的类别，下标为栏目序号；行政许可不是列表 */
	static final String[] TYPES = { "zyfb", "zcfg", "gggs", null, "tjzl", "rszk", "jhgh", "zdjs", "ndbg", "dwjs" };
	private static final String[] EXTRA_TITLES = { "计划规划", "制度建设", "年度报告", "队伍建设" };

	private View backButton;
	private View refreshButton;
	TextView[] tabs;
	View[] pages;
	/**
	 * There is one footer per tab, because a view can be the footer of only one list.
	 */
	private View[] footers = new View[10];
	int currentTab;

	int importantCount, policyLawCount, announcementCount, statisticsCount, recruitmentCount;
	ArrayList<NewsNoPictureVo> importantNewsList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> policyLawNewsList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> announcementNewsList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> statisticsNewsList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> recruitmentNewsList = new ArrayList<NewsNoPictureVo>();
	ListView importantListView, policyLawListView, announcementListView, statisticsListView, recruitmentListView;
	NewsNoPictureAdapter importantAdapter, policyLawAdapter, announcementAdapter, statisticsAdapter, recruitmentAdapter;
	/**
	 * Each holds the next page to request for tabs 0, 1, 2, 4 and 5, in that order.
	 */
	int importantPage = 1, policyLawPage = 1, announcementPage = 1, statisticsPage = 1, recruitmentPage = 1;
	/** 当前栏目的"更多"，每个列表有自己的一个 */
	View footerView;

	ArrayList<NewsNoPictureVo> planNewsList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> systemBuildNewsList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> annualReportNewsList = new ArrayList<NewsNoPictureVo>();
	ArrayList<NewsNoPictureVo> teamBuildNewsList = new ArrayList<NewsNoPictureVo>();
	/**
	 * Holds the next page for tabs 6 to 9 at index tab minus 6; their adapters sit in
	 * extraAdapters the same way.
	 */
	private final int[] extraPages = { 1, 1, 1, 1 };
	private final NewsNoPictureAdapter[] extraAdapters = new NewsNoPictureAdapter[4];
	/**
	 * An item listener sets this from the clicked row's tag before it opens the page.
	 */
	String clickedTitle;

	ExpandableListView directoryListView;
	WebView directoryWebView;
	/**
	 * Stays null until the directory reply arrives; DirectoryAdapter reads it on every call.
	 */
	List<PerDirectoryVo> directories;

	@Override
	protected void initLayout(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.affairspublic, null);
		for (int i = 0; i < footers.length; i++) {
			footers[i] = inflater.inflate(R.layout.add_more, null);
		}
	}

	@Override
	protected void findViews() {
		backButton = rootView.findViewById(R.id.img_back);
		refreshButton = rootView.findViewById(R.id.btRefresh);
		LinearLayout tabStrip = (LinearLayout) rootView.findViewById(R.id.ll);
		// Array order is the tab number and must match TYPES, pages and footers.
		tabs = new TextView[] { (TextView) rootView.findViewById(R.id.tv_zyfb),
				(TextView) rootView.findViewById(R.id.tv_zcfg), (TextView) rootView.findViewById(R.id.tv_gggs),
				(TextView) rootView.findViewById(R.id.tv_xzxk), (TextView) rootView.findViewById(R.id.tv_tjzl),
				(TextView) rootView.findViewById(R.id.tv_rszk), (TextView) tabStrip.findViewWithTag(EXTRA_TITLES[0]),
				(TextView) tabStrip.findViewWithTag(EXTRA_TITLES[1]), (TextView) tabStrip.findViewWithTag(EXTRA_TITLES[2]),
				(TextView) tabStrip.findViewWithTag(EXTRA_TITLES[3]) };
		importantListView = (ListView) rootView.findViewById(R.id.lv_zyfb);
		policyLawListView = (ListView) rootView.findViewById(R.id.lv_zcfg);
		announcementListView = (ListView) rootView.findViewById(R.id.lv_gggs);
		directoryListView = (ExpandableListView) rootView.findViewById(R.id.elv_xzxk);
		statisticsListView = (ListView) rootView.findViewById(R.id.lv_tjzl);
		recruitmentListView = (ListView) rootView.findViewById(R.id.lv_rszk);
		pages = new View[] { importantListView, policyLawListView, announcementListView, directoryListView,
				statisticsListView, recruitmentListView, rootView.findViewById(R.id.lv_jhgh),
				rootView.findViewById(R.id.lv_zdjs), rootView.findViewById(R.id.lv_ndbg),
				rootView.findViewById(R.id.lv_dwjs) };
		// The WebView is not part of pages, so switchTab hides it separately.
		directoryWebView = (WebView) rootView.findViewById(R.id.wv_xzxk);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void setListeners() {
		backButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		for (TextView tab : tabs) {
			tab.setOnClickListener(this);
		}
		for (View footer : footers) {
			footer.findViewById(R.id.btn_add_more).setOnClickListener(this);
		}
		importantListView.setOnItemClickListener(new ImportantPublishClickListener(this));
		policyLawListView.setOnItemClickListener(new PolicyLawClickListener(this));
		announcementListView.setOnItemClickListener(new AnnouncementClickListener(this));
		statisticsListView.setOnItemClickListener(new StatisticsClickListener(this));
		recruitmentListView.setOnItemClickListener(new RecruitmentClickListener(this));
		((ListView) pages[6]).setOnItemClickListener(new PlanClickListener(this));
		((ListView) pages[7]).setOnItemClickListener(new SystemBuildClickListener(this));
		((ListView) pages[8]).setOnItemClickListener(new AnnualReportClickListener(this));
		((ListView) pages[9]).setOnItemClickListener(new TeamBuildClickListener(this));
		directoryListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
				// group and child index into directories, the list the adapter was built over.
				showDirectoryPage(directories.get(group).getContent().get(child).getHtmlUrl());
				return true;
			}
		});
		directoryWebView.getSettings().setJavaScriptEnabled(true);
		directoryWebView.setWebViewClient(new AffairsPublicWebViewClient(this));
	}

	@Override
	protected void loadData() {
		switchTab(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			// Back starts NewMainActivity and finishes the hosting activity, rather than leaving
			// this fragment alone.
			startActivity(new Intent(context, NewMainActivity.class));
			getActivity().finish();
			return;
		case R.id.btRefresh:
			loadPage(currentTab, false);
			return;
		case R.id.btn_add_more:
			loadPage(currentTab, true);
			return;
		}
		for (int i = 0; i < tabs.length; i++) {
			if (v == tabs[i]) {
				switchTab(i);
			}
		}
	}

	/** 高亮所选栏目并显示它的内容，首次显示时请求第一页 */
	void switchTab(int tab) {
		currentTab = tab;
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setBackgroundResource(i == tab ? R.drawable.tiltenav_bg : 0);
			tabs[i].setTextColor(getResources().getColor(i == tab ? R.color.blue : R.color.white));
			pages[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
		}
		// Selecting any tab, including the current one, closes an open directory page.
		directoryWebView.setVisibility(View.GONE);
		footerView = footers[tab];
		// An AdapterView has no adapter until its first result is shown, so only the first visit
		// to a tab requests data. This also covers tab 3, whose adapter is set in loadDirectory's
		// callback.
		if (((AdapterView<?>) pages[tab]).getAdapter() == null) {
			loadPage(tab, false);
		}
	}

	/**
	 * more为false时从第一页重新请求（首次显示或刷新），结果替换列表；为true时请求下一页并追加
	 */
	void loadPage(int tab, boolean more) {
		// Tab 3 always reloads the whole directory, whether for refresh or for more.
		if (tab == 3) {
			loadDirectory();
			return;
		}
		if (!more) {
			setPage(tab, 1);
		}
		RequestVo requestVo = new RequestVo();
		requestVo.context = context;
		requestVo.requestUrl = LIST_URL;
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
		requestDataMap.put("type", TYPES[tab]);
		requestDataMap.put("page", getPage(tab) + "");
		requestDataMap.put("pageSize", "10");
		requestVo.requestDataMap = requestDataMap;
		requestVo.jsonParser = new NewsNoPictureParser();
		if (more) {
			// Only the load-more callback is told which tab asked.
			requestData(requestVo, new AffairsPublicFragmentLoadMoreCallback(this, tab));
		} else {
			requestData(requestVo, new AffairsPublicDataCallback(this));
		}
	}

	private int getPage(int tab) {
		switch (tab) {
		case 0:
			return importantPage;
		case 1:
			return policyLawPage;
		case 2:
			return announcementPage;
		case 4:
			return statisticsPage;
		case 5:
			return recruitmentPage;
		default:
			// Tabs 6 to 9 read extraPages at tab minus 6; for example, tab 9 reads extraPages[3].
			return extraPages[tab - 6];
		}
	}

	private void setPage(int tab, int page) {
		switch (tab) {
		case 0:
			importantPage = page;
			break;
		case 1:
			policyLawPage = page;
			break;
		case 2:
			announcementPage = page;
			break;
		case 4:
			statisticsPage = page;
			break;
		case 5:
			recruitmentPage = page;
			break;
		default:
			extraPages[tab - 6] = page;
		}
	}

	/** 栏目6至9（计划规划、制度建设、年度报告、队伍建设）显示一页，与其他列表栏目相同 */
	void showExtraPage(int tab, ArrayList<NewsNoPictureVo> page, int count, boolean replace) {
		// Example: after one page, "more" on tab 6 requests page 2 because extraPages[0] is 2.
		// Here that page is appended and extraPages[0] becomes 3.
		int i = tab - 6;
		ArrayList<NewsNoPictureVo> items = i == 0 ? planNewsList : i == 1 ? systemBuildNewsList
				: i == 2 ? annualReportNewsList : teamBuildNewsList;
		extraAdapters[i] = showPage(context, (ListView) pages[tab], footers[tab], items, page, count, replace,
				extraAdapters[i]);
		extraPages[i]++;
	}

	/**
	 * 把一页结果放进列表：replace时先清空；已有条数不足count时挂上footer；返回列表的适配器，首次时新建
	 */
	static NewsNoPictureAdapter showPage(Context context, ListView listView, View footer,
			ArrayList<NewsNoPictureVo> items, ArrayList<NewsNoPictureVo> page, int count, boolean replace,
			NewsNoPictureAdapter adapter) {
		if (replace) {
			items.clear();
		}
		items.addAll(page);
		// Each list has at most this one footer, so a nonzero count means it is attached. Removing
		// it first keeps it from being added twice.
		if (listView.getFooterViewsCount() > 0) {
			listView.removeFooterView(footer);
		}
		// count is the total the list should reach. With count 23 and pages of 10, items is 10
		// after page 1, so the footer is added. After page 3 it is 23, so the footer stays off and
		// no further page can be asked for.
		if (items.size() < count) {
			listView.addFooterView(footer);
		}
		// The adapter is made and attached only once; later calls just notify it. Callers must
		// therefore keep the returned adapter and pass it back, as showExtraPage does.
		if (adapter == null) {
			adapter = new NewsNoPictureAdapter(context, items);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		return adapter;
	}

	/** 行政许可目录：分组为目录标题，子项为许可事项 */
	private void loadDirectory() {
		RequestVo requestVo = new RequestVo();
		requestVo.context = context;
		requestVo.requestUrl = DIRECTORY_URL;
		requestVo.jsonParser = new RawStringParser();
		requestData(requestVo, new FragmentDataCallback<String>() {
			@Override
			public void onResult(String json, boolean cache) {
				// Gson parses the reply into a list of PerDirectoryVo, using the type given by
				// PerDirectoryListType. directories must be assigned before the adapter is set,
				// because the adapter reads it.
				directories = new Gson().fromJson(json, new PerDirectoryListType(AffairsPublicFragment.this).getType());
				directoryListView.setAdapter(new DirectoryAdapter());
				// All groups start expanded.
				for (int i = 0; i < directories.size(); i++) {
					directoryListView.expandGroup(i);
				}
				// The reply can arrive after the user has moved to another tab, so the list is
				// shown only if tab 3 is still current.
				directoryListView.setVisibility(currentTab == 3 ? View.VISIBLE : View.GONE);
				directoryWebView.setVisibility(View.GONE);
			}
		});
	}

	/** 在本页WebView中打开许可事项的页面，并缓存以便无网络时查看 */
	void showDirectoryPage(String url) {
		directoryListView.setVisibility(View.GONE);
		directoryWebView.setVisibility(View.VISIBLE);
		String cached = PreferenceUtils.getString2(url);
		// The stored copy is used only when there is no network and the copy is non-empty.
		// Otherwise the page loads live from AppUtils.hostUrl(url), while the raw url is fetched
		// again and handed to CachingHttpCallback along with url, the key read above.
		if (!HttpUtils.isNetworkAvailable(context) && !TextUtils.isEmpty(cached)) {
			directoryWebView.loadDataWithBaseURL("", cached, "text/html", "UTF-8", "");
		} else {
			directoryWebView.loadUrl(AppUtils.hostUrl(url));
			new FinalHttp().get(url, new AjaxParams(), new CachingHttpCallback(this, url));
		}
	}

	void openWebPage(String title, String url) {
		Intent intent = new Intent();
		intent.setClass(context, HtmlUrlActivity.class);
		intent.putExtra("titile_name", title);
		intent.putExtra("url", url);
		startActivity(intent);
	}

	/**
	 * Every method reads directories directly, so an instance is attached only after directories
	 * has been assigned.
	 */
	class DirectoryAdapter extends BaseExpandableListAdapter {

		@Override
		public int getGroupCount() {
			return directories.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return directories.get(groupPosition).getContent().size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return directories.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return directories.get(groupPosition).getContent().get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			// Group rows are built anew on each call and ignore convertView, whereas child rows
			// reuse it.
			TextView groupView = new TextView(context);
			groupView.setTextSize(17);
			// Only the left padding is converted from dp; the other sides are raw pixels, as in
			// child rows.
			groupView.setPadding(AppUtils.dpToPx(context, 32), 12, 6, 12);
			groupView.setBackgroundColor(getResources().getColor(R.color.blue));
			groupView.setTextColor(getResources().getColor(R.color.white));
			groupView.setText(directories.get(groupPosition).getTitle());
			return groupView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			TextView childView = convertView == null ? new TextView(context) : (TextView) convertView;
			childView.setTextSize(16);
			childView.setPadding(AppUtils.dpToPx(context, 20), 16, 6, 16);
			childView.setBackgroundResource(R.drawable.news_item_bg);
			childView.setTextColor(getResources().getColor(R.color.black));
			childView.setText(directories.get(groupPosition).getContent().get(childPosition).getTitle());
			return childView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}
}
