/*
 * Shows a four-tab news screen with one ListView per tab and an auto-rotating picture gallery as
 * the header of the first tab's list. initLayout, findViews, setListeners and loadData build on
 * each other in that order: views are inflated, looked up, wired, then the first requests go out.
 * Each tab keeps its own page counter, and loadPage turns a tab number into a request for
 * requestData. A CarouselRunnable on the thread pool drives the gallery, sharing running,
 * touching, carousel and carouselPosition with this fragment and its gallery listeners.
 */
package com.lannolin.activity.newstrends;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.adapter.NewsPictureAdapter;
import com.lannolin.parser.GalleryPictureParser;
import com.lannolin.parser.NewsPictureParser;
import com.lannolin.parser.TopicNewsParser;
import com.lannolin.util.SaicApplication;
import com.lannolin.util.ThreadPoolManager;
import com.lannolin.vo.GalleryPictureVo;
import com.lannolin.vo.NewsNoPictureVo;
import com.lannolin.vo.NewsPictureVo;
import com.lannolin.vo.RequestVo;
import com.lannolin.vo.TopicVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NewsFragment extends BaseFragment implements View.OnClickListener {

	private ImageView backButton;
	private Button refreshButton;
	private TextView newsTab;
	private TextView activityTab;
	private TextView consumerTab;
	private TextView specialReportTab;
	ListView newsListView;
	ListView leaderListView;
	ListView consumeListView;
	ListView projectListView;
	View addMoreView;
	private Button addMoreButton;
	private View reportHeadView;
	Gallery galleryView;
	ImageView[] pointImages;
	private View galleryLayoutView;
	TextView galleryTitle;
	private RelativeLayout galleryLayout;
	ImageView headImageView;
	ArrayList<TopicVo> topics = new ArrayList<TopicVo>();
	private SharedPreferences userPrefs;
	/**
	 * Receives the carousel ticks, which CarouselRunnable sends from a pool thread as what 3 with
	 * the position in arg1.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new FragmentScrollHandler(this);
	/**
	 * Page counters, one per tab, starting at 1: loadPage sends the counter of the requested tab
	 * as page, and refreshPage resets it to 1 before reloading.
	 */
	int newsPage = 1;
	int leaderPage = 1;
	int consumePage = 1;
	int reportPage = 1;
	/**
	 * Selected tab: 1 news, 2 leader activities, 3 consume prompts, 4 topic reports. onClick,
	 * switchTab, loadMore and refreshPage branch on it, and loadPage takes the same numbers as
	 * loadingType.
	 */
	private int currentTab = 1;
	/**
	 * Font size choice, default 1, sent with every page request; the adapters map 0, 1, 2 to 24,
	 * 18, 12 for topic titles and 22, 16, 10 for news rows.
	 */
	private int wordSize;
	private ArrayList<String> imageUrls;
	GalleryAdapter galleryAdapter;
	ArrayList<GalleryPictureVo> galleryItems;
	ArrayList<NewsNoPictureVo> newsItems;
	NewsPictureAdapter newsAdapter;
	NewsPictureAdapter leaderAdapter;
	NewsPictureAdapter consumeAdapter;
	ArrayList<NewsPictureVo> newsPictures;
	ArrayList<NewsPictureVo> leaderActivities;
	ArrayList<NewsPictureVo> consumePrompts;
	ArrayList<String> galleryTitles;
	/**
	 * Index into galleryItems of the shown picture; lastGalleryPosition keeps the previous one so
	 * its indicator dot can be reset when the selection moves.
	 */
	int galleryPosition;
	int lastGalleryPosition;
	/**
	 * Cleared in onPause to end the carousel loop. The loop checks it only between waits, so one
	 * more tick can still arrive after a pause. A loop also ends once onResume has started a newer
	 * one in carousel.
	 */
	boolean running = true;
	/**
	 * The one runnable allowed to keep looping; assigning a new one makes any older loop exit at
	 * its next check.
	 */
	CarouselRunnable carousel;
	/**
	 * Set on touch down and cleared on touch up by GalleryTouchListener; while it is set the
	 * carousel restarts its 7 second count.
	 */
	boolean touching = false;
	/**
	 * The gallery position of the shown picture: GalleryItemSelectedListener sets it, and each
	 * carousel tick adds 1 before sending. Example: on position 602 the next message carries 603.
	 */
	int carouselPosition = 200;
	int pictureCount;
	protected static final int DEFAULT_TAB = 3;
	int newsCount;
	int consumeCount;
	int leaderCount;
	TopicListAdapter topicAdapter;
	int topicCount;
	final SaicApplication application = SaicApplication.instance;

	@SuppressLint("InflateParams")
	@Override
	protected void initLayout(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.news_activity, null);
		addMoreView = inflater.inflate(R.layout.add_more, null);
		reportHeadView = inflater.inflate(R.layout.report_head, null);
		galleryLayoutView = inflater.inflate(R.layout.gallery_layout, null);
		// Mode 0 is MODE_PRIVATE. A missing wordsize entry falls back to 1, the middle text size.
		userPrefs = getActivity().getSharedPreferences("curuser", 0);
		wordSize = userPrefs.getInt("wordsize", 1);
	}

	@Override
	protected void findViews() {
		backButton = (ImageView) rootView.findViewById(R.id.img_back);
		refreshButton = (Button) rootView.findViewById(R.id.btRefresh);
		newsTab = (TextView) rootView.findViewById(R.id.tv_news);
		activityTab = (TextView) rootView.findViewById(R.id.tv_activity);
		consumerTab = (TextView) rootView.findViewById(R.id.tv_consumer_tips);
		specialReportTab = (TextView) rootView
				.findViewById(R.id.tv_special_report);

		newsListView = (ListView) rootView.findViewById(R.id.lv_news);
		leaderListView = (ListView) rootView
				.findViewById(R.id.lv_leader_activity);
		consumeListView = (ListView) rootView
				.findViewById(R.id.lv_consume_prompt);
		projectListView = (ListView) rootView
				.findViewById(R.id.lv_project_report);
		// The gallery, its title and the head image live in separately inflated layouts, not in
		// rootView, because loadData attaches those layouts as list headers.
		galleryView = (Gallery) galleryLayoutView.findViewById(R.id.gallery);
		galleryLayout = (RelativeLayout) galleryLayoutView
				.findViewById(R.id.rl_gallery);
		headImageView = (ImageView) reportHeadView.findViewById(R.id.sp_iv);
		galleryTitle = (TextView) galleryLayoutView.findViewById(R.id.gaytitle);
		addMoreButton = (Button) addMoreView.findViewById(R.id.btn_add_more);

	}

	@Override
	protected void setListeners() {
		backButton.setOnClickListener(this);
		newsTab.setOnClickListener(this);
		activityTab.setOnClickListener(this);
		consumerTab.setOnClickListener(this);
		specialReportTab.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		addMoreButton.setOnClickListener(this);
		newsListView.setOnItemClickListener(new NewsListClickListener(this));
		leaderListView
				.setOnItemClickListener(new LeaderListClickListener(this));
		consumeListView.setOnItemClickListener(new ConsumePromptClickListener(
				this));
		projectListView
				.setOnItemClickListener(new ProjectReportClickListener(this));
	}

	@Override
	protected void loadData() {
		// The four data lists are created fresh here. The gallery request goes out only while the
		// gallery has no adapter, so a filled gallery is not fetched again.
		newsPictures = new ArrayList<NewsPictureVo>();
		leaderActivities = new ArrayList<NewsPictureVo>();
		consumePrompts = new ArrayList<NewsPictureVo>();
		newsItems = new ArrayList<NewsNoPictureVo>();
		if (galleryView.getAdapter() == null) {
			loadGalleryPictures();
		}
		// Headers are added before switchTab may send the first page request.
		newsListView.addHeaderView(galleryLayoutView);
		projectListView.addHeaderView(reportHeadView);
		switchTab();

	}

	@Override
	public void onResume() {// 开始自动滚动
		super.onResume();
		// running goes true before a new runnable replaces carousel. A loop left from an earlier
		// resume sees at its next check that carousel no longer equals it and exits, so only the
		// new loop sends ticks.
		running = true;
		startCarouselTimer();
	}

	@Override
	public void onPause() {// 位于其他界面时，暂停自动滚动
		running = false;
		super.onPause();
	}

	/**
	 * The loop runs on the ThreadPoolManager pool, off the UI thread, so it reports only through
	 * the handler and never touches views.
	 */
	private void startCarouselTimer() {
		carousel = new CarouselRunnable(this);
		ThreadPoolManager.getInstance().execute(carousel);
	}

	// 画轮播画廊下面的位置指示图片
	final void addPointIndicators() {
		// Builds one dot per gallery item, only while pointImages is null. galleryItems must not
		// be empty, or pointImages[0] throws; with 5 items, dots 0 to 4 are added and dot 0 starts
		// selected.
		LinearLayout imgPointLayout = (LinearLayout) rootView
				.findViewById(R.id.imgPoint);
		if (pointImages == null) {
			pointImages = new ImageView[galleryItems.size()];
			int len = galleryItems.size();
			for (int i = 0; i < len; i++) {
				if (pointImages[i] == null) {
					pointImages[i] = new ImageView(context);
				}
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// 间距
				layoutParams.leftMargin = 5;
				pointImages[i]
						.setBackgroundResource(R.drawable.banner_tab_unselected);
				imgPointLayout.addView(pointImages[i], layoutParams);
			}
			pointImages[0]
					.setBackgroundResource(R.drawable.banner_tab_selected);
		}
	}

	/**
	 * GalleryItemSelectedListener reads galleryItems, galleryTitles and pointImages, so those must
	 * be filled before the gallery reports a selection.
	 */
	protected void setupGallery() {
		// 选中图片时更新标题和位置指示点
		galleryView.setOnItemSelectedListener(new GalleryItemSelectedListener(
				this));
		// 当手指触动Gallery图片时停止自动播放
		galleryView.setOnTouchListener(new GalleryTouchListener(this));
		// 点击轮播图片时，打开相应的网页
		galleryView.setOnItemClickListener(new GalleryItemClickListener(this));
	}

	private void loadGalleryPictures() {
		RequestVo requestVo = new RequestVo();
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
		requestDataMap.put("type", "5");
		requestDataMap.put("page", "1");
		requestDataMap.put("pageSize", "5");
		requestVo.requestDataMap = requestDataMap;
		requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/picnews/PicStory.action";
		requestVo.context = context;
		requestVo.jsonParser = new GalleryPictureParser();
		requestData(requestVo, new FragmentGalleryDataCallback(this));
	}

	/**
	 * synchronized keeps two calls on this fragment from building requests at once. Tabs 1 to 3
	 * share NewsPictureParser with page size 10; tab 4 uses TopicNewsParser with page size 5.
	 */
	private synchronized void loadPage (boolean isRefresh, int loadingType) {
		RequestVo requestVo = new RequestVo();
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
		requestVo.context = context;
		switch (loadingType) {
		case 1:
			System.out.println("news--start");
			requestDataMap.put("pageSize", "10");
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/news/MainNews.action";
			requestDataMap.put("page", newsPage + "");
			requestVo.jsonParser = new NewsPictureParser();
			break;
		case 2:
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/news/LeaderActivitys.action";
			requestDataMap.put("page", leaderPage + "");
			requestDataMap.put("pageSize", "10");
			requestVo.jsonParser = new NewsPictureParser();
			break;
		case 3:
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/news/PlaceNews.action";
			requestDataMap.put("page", consumePage + "");
			requestDataMap.put("pageSize", "10");
			requestVo.jsonParser = new NewsPictureParser();
			break;
		case 4:
			requestDataMap.put("page", reportPage + "");
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/topic/Topic.action";
			requestDataMap.put("pageSize", "5");
			requestVo.jsonParser = new TopicNewsParser();

			break;
		default:
			break;
		}
		// Appended after the switch so every request carries it, whichever tab it is for.
		requestDataMap.put("wordSize", wordSize+"");
		requestVo.requestDataMap = requestDataMap;
		requestData(requestVo, new FragmentNewsDataCallback(this, loadingType, isRefresh));
	}

	@Override
	public void onClick(View v) {

		// A tab click only calls switchTab when it selects a different tab, so clicking the
		// current tab triggers no reload.
		switch (v.getId()) {
		case R.id.img_back:
			startActivity(new Intent(context, NewMainActivity.class));
			getActivity().finish();
			break;
		case R.id.btRefresh:
			refreshPage();
			break;
		case R.id.tv_news:
			if (currentTab != 1) {
				currentTab = 1;
				switchTab();
			}
			break;
		case R.id.tv_activity:
			if (currentTab != 2) {
				currentTab = 2;
				switchTab();
			}
			break;
		case R.id.tv_consumer_tips:
			if (currentTab != 3) {
				currentTab = 3;
				switchTab();
			}
			break;
		case R.id.tv_special_report:
			if (currentTab != 4) {
				currentTab = 4;
				switchTab();
			}
			break;
		case R.id.btn_add_more:
			loadMore();
			break;
		default:
			break;
		}

	}

	/**
	 * Loads the next page of the current tab without the refresh flag; for tabs 1 to 4 this equals
	 * loadPage(false, currentTab).
	 */
	private void loadMore() {
		switch (currentTab) {
		case 1:
			loadPage(false, 1);
			break;
		case 2:
			loadPage(false, 2);
			break;
		case 3:
			loadPage(false, 3);
			break;
		case 4:
			loadPage(false, 4);
			break;
		default:
			break;
		}
	}

	/**
	 * Resets the current tab's counter to 1 before loading and marks the request as a refresh.
	 * Example: on tab 3 with consumePage at 4, consumePage becomes 1 and page 1 is requested.
	 */
	private void refreshPage() {
		switch (currentTab) {
		case 1:
			newsPage = 1;
			loadPage(true, 1);
			break;
		case 2:
			leaderPage = 1;
			loadPage(true, 2);
			break;
		case 3:
			consumePage = 1;
			loadPage(true, 3);
			break;
		case 4:
			reportPage = 1;
			loadPage(true, 4);
			break;
		default:
			break;
		}

	}

	/**
	 * Callers pass the page title first, then the title bar text, then the URL;
	 * ConsumePromptClickListener, for one, takes the title from the clicked row's tag.
	 */
	final void openWebPage(String title, String titile_name, String url) {
		Intent intent = new Intent();
		intent.setClass(context, HtmlUrlActivity.class);
		intent.putExtra("titile_name", titile_name);// 标题栏名称
		intent.putExtra("url", url);// 网页地址
		intent.putExtra("title", title);// 页面标题
		startActivity(intent);
	}

	private void switchTab() {
		// Every tab is reset to no background and white text, and every list hidden, before the
		// current one is highlighted, so exactly one list is visible for tabs 1 to 4.
		newsTab.setBackgroundDrawable(null);
		activityTab.setBackgroundDrawable(null);
		consumerTab.setBackgroundDrawable(null);
		specialReportTab.setBackgroundDrawable(null);

		newsTab.setTextColor(getResources().getColor(R.color.white));
		activityTab.setTextColor(getResources().getColor(R.color.white));
		consumerTab.setTextColor(getResources().getColor(R.color.white));
		specialReportTab.setTextColor(getResources().getColor(R.color.white));

		newsListView.setVisibility(View.GONE);
		leaderListView.setVisibility(View.GONE);
		consumeListView.setVisibility(View.GONE);
		projectListView.setVisibility(View.GONE);

		switch (currentTab) {
		case 1:
			newsTab.setBackgroundResource(R.drawable.tiltenav_bg);
			newsTab.setTextColor(getResources().getColor(R.color.blue));
			newsListView.setVisibility(View.VISIBLE);
			// A list gets its first page only while it has no adapter, so returning to a tab that
			// already loaded keeps its rows and sends no request.
			if (newsListView.getAdapter() == null) {
				loadPage(false, 1);
			}
			break;
		case 2:
			activityTab.setBackgroundResource(R.drawable.tiltenav_bg);
			activityTab.setTextColor(getResources().getColor(R.color.blue));
			leaderListView.setVisibility(View.VISIBLE);
			if (leaderListView.getAdapter() == null) {
				loadPage(false, 2);
			}
			break;
		case 3:
			consumerTab.setBackgroundResource(R.drawable.tiltenav_bg);
			consumerTab.setTextColor(getResources().getColor(R.color.blue));
			consumeListView.setVisibility(View.VISIBLE);
			if (consumeListView.getAdapter() == null) {
				loadPage(false, 3);
			}
			break;
		case 4:
			specialReportTab.setBackgroundResource(R.drawable.tiltenav_bg);
			specialReportTab.setTextColor(getResources().getColor(R.color.blue));
			projectListView.setVisibility(View.VISIBLE);

			if (projectListView.getAdapter() == null) {
				loadPage(false, 4);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Row 0 is a head layout holding the first topic title and an embedded list of newsItems;
	 * every later row shows only a topic title.
	 */
	class TopicListAdapter extends BaseAdapter {

		// 外部Fragment引用，供条目监听器使用
		final NewsFragment fragment = NewsFragment.this;

		@Override
		public int getCount() {
			return topics.size();
		}

		@Override
		public Object getItem(int position) {
			return topics.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			if (position == 0) {
				view = View.inflate(context, R.layout.topic_head, null);
				ListView listView = (ListView) view
						.findViewById(R.id.first_topic_list_lv);
				TextView textView = (TextView) view
						.findViewById(R.id.first_topic_title_tv);
				// TopicHeadClickListener reads this tag back as an Integer to pick the topic, so
				// the head title opens topics.get(0).
				textView.setTag(position);
				textView.setOnClickListener(new TopicHeadClickListener(this));
				listView.setOnItemClickListener(new NewsItemClickListener(this));
				NewsListAdapter adapter = new NewsListAdapter();
				listView.setAdapter(adapter);
				textView.setText("\u00b7 " + topics.get(position).getTitle());
				switch (wordSize) {
				case 0:
					textView.setTextSize(24);
					break;
				case 1:
					textView.setTextSize(18);
					break;
				case 2:
					textView.setTextSize(12);
					break;

				default:
					break;
				}

			} else {
				view = View.inflate(context, R.layout.topic_item, null);
				TextView textView = (TextView) view
						.findViewById(R.id.tv_topic_item_title);
				textView.setText("\u00b7 " + topics.get(position).getTitle());
				textView.setTag(position);
				switch (wordSize) {
				case 0:
					textView.setTextSize(24);
					break;
				case 1:
					textView.setTextSize(18);
					break;
				case 2:
					textView.setTextSize(12);
					break;

				default:
					break;
				}
			}
			return view;
		}
	}

	/**
	 * Feeds newsItems to the list embedded in the first topic row; its sizes run two units below
	 * the topic titles for the same wordSize.
	 */
	class NewsListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return newsItems.size();
		}

		@Override
		public Object getItem(int position) {
			return newsItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView textView = (TextView) View.inflate(context,
					R.layout.topic_head_lv_item, null);
			textView.setText(newsItems.get(position).getTitle());
			switch (wordSize) {
			case 0:
				textView.setTextSize(22);
				break;
			case 1:
				textView.setTextSize(16);
				break;
			case 2:
				textView.setTextSize(10);
				break;

			default:
				break;
			}
			return textView;
		}

	}
}
