/*
 * Runs a four-tab news screen, with a picture carousel placed as the header of the first tab's
 * list. initLayout inflates three detached views, and findViews looks up children inside them, so
 * initLayout has to run first. loadData then adds the carousel header and calls updateTabs, which
 * shows the current tab's list and fetches its first page only while that list has no adapter. Tab
 * clicks, "add more" and refresh all send requests through loadNews or loadGallery, using one page
 * counter per tab. Package-private fields such as resumed, touching and the lists are shared with
 * helper objects that are built with this activity.
 */
package com.lannolin.activity.newstrends;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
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
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.GridMainActivity;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.adapter.NewsNoPictureAdapter;
import com.lannolin.parser.GalleryPictureParser;
import com.lannolin.parser.NewsNoPictureParser;
import com.lannolin.util.NavigationUtils;
import com.lannolin.util.ThreadPoolManager;
import com.lannolin.view.MyHorizontalScrollView;
import com.lannolin.vo.GalleryPictureVo;
import com.lannolin.vo.NewsNoPictureVo;
import com.lannolin.vo.RequestVo;
import com.lannolin.vo.TopicVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 舆情
 * 
 */
public class NewsActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Set to true in onResume and false in onPause, so helpers holding this activity can tell
	 * whether the screen is in the foreground.
	 */
	boolean resumed = true;
	/**
	 * Nothing in this class writes this flag after its initial false, so it is shared state for
	 * the carousel helpers that receive this activity.
	 */
	boolean touching = false;
	int carouselPosition = 200;
	AutoScrollRunnable autoScroll;
	protected static final int tabCount = 3;
	/**
	 * Lint's warning about a Handler subclass outliving its activity is suppressed for this field.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new GalleryScrollHandler(this);
	
	/**
	 * The flag is set before the task is submitted, so a new auto-scroll task never starts while
	 * resumed is still false from the last pause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		resumed =true;
		startAutoScroll();
	}
	
	/**
	 * The flag is cleared before the superclass pause runs.
	 */
	@Override
	protected void onPause() {		
		resumed = false;
		super.onPause();
	}
	
	
	
	
	/**
	 * Each call submits a new runnable to the shared pool, and autoScroll keeps only the task from
	 * the most recent call.
	 */
	private void startAutoScroll() {
		//在线程池中启动轮播任务
		ThreadPoolManager manager = ThreadPoolManager.getInstance();
		autoScroll = new AutoScrollRunnable(this);
		manager.execute(autoScroll);
	}
	
	/**
	 * The three listeners are each built with this activity so they can reach its shared fields,
	 * which means galleryView must already be assigned by findViews.
	 */
	@SuppressLint("ClickableViewAccessibility")
	protected void setGalleryListeners() {
		galleryView.setOnItemSelectedListener(new BannerSelectionListener(this));
		//触摸事件监听
		galleryView.setOnTouchListener(new BannerTouchListener(this));
		//点击事件监听
		galleryView.setOnItemClickListener(new GalleryItemClickListener2(this));
	}
	/**
	 * The footer, carousel and report-head views are inflated with no parent, so they stay
	 * detached until they are attached elsewhere. findViews searches inside them, so they must
	 * exist before it runs.
	 */
	@Override
	protected void initLayout() {
		setContentView(R.layout.news_activity);
		
		addMoreView=View.inflate(context, R.layout.add_more, null);//添加ListView的FootView
		
		galleryLayoutView = View.inflate(context, R.layout.gallery_layout, null);
		
		reportHeadView= View.inflate(context, R.layout.report_head,null);
	}

	/**
	 * Carousel items; addPointIndicators sizes its dots from this list, so the list must be filled
	 * first.
	 */
	ArrayList<GalleryPictureVo> galleryPictures;
	/**
	 * Builds the dots only while pointImages is null, so later calls do nothing and the dot count
	 * stays fixed. It needs at least one picture, because dot 0 is always marked selected. For
	 * example, 5 pictures give 5 unselected dots, each with a 5 px left margin, and then the first
	 * is switched to the selected drawable.
	 */
	final void addPointIndicators() {
		LinearLayout imagePointLayout = (LinearLayout) findViewById(R.id.imgPoint);
		if (pointImages == null) {
			pointImages = new ImageView[galleryPictures.size()];
			for (int i = 0, count = galleryPictures.size(); i < count; i++) {
				if (pointImages[i] == null) {
					pointImages[i] = new ImageView(this);
				}
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// LayoutParams margins are in pixels, not density-independent units.
				params.leftMargin = 5;
				
				pointImages[i].setBackgroundResource(R.drawable.banner_tab_unselected);
				imagePointLayout.addView(pointImages[i], params);
			}
			// Marks the first dot as selected to match the carousel's starting item.
			pointImages[0].setBackgroundResource(R.drawable.banner_tab_selected);

		}
	}
	private MyHorizontalScrollView tabScrollView;

	@Override
	protected void findViews() {
		backImage=(ImageView) findViewById(R.id.img_back);
		refreshButton=(Button) findViewById(R.id.btRefresh);
		newsTab = (TextView) findViewById(R.id.tv_news);
		activityTab = (TextView) findViewById(R.id.tv_activity);
		consumeTipTab = (TextView) findViewById(R.id.tv_consumer_tips);
		specialReportTab = (TextView) findViewById(R.id.tv_special_report);
		// The gallery lives in the detached header view rather than the activity layout, so it
		// must be looked up there.
		galleryView = (Gallery) galleryLayoutView.findViewById(R.id.gallery);
		galleryContainer = (RelativeLayout) galleryLayoutView.findViewById(R.id.rl_gallery);
		
		newsListView = (ListView) findViewById(R.id.lv_news);
		leaderActivityListView = (ListView) findViewById(R.id.lv_leader_activity);
		consumeTipListView = (ListView) findViewById(R.id.lv_consume_prompt);
		reportListView = (ListView) findViewById(R.id.lv_project_report);
		
		// These two views also come from detached inflated views rather than from the content
		// view.
		spinnerIcon = (ImageView) reportHeadView.findViewById(R.id.sp_iv);
		btAddMore = (Button) addMoreView.findViewById(R.id.btn_add_more);
		tabScrollView = (MyHorizontalScrollView) findViewById(R.id.mysecond);
		tabScrollView.setActivity(this);
	}

	@Override
	protected void setListeners() {
		backImage.setOnClickListener(this);
		newsTab.setOnClickListener(this);
		activityTab.setOnClickListener(this);
		consumeTipTab.setOnClickListener(this);
		specialReportTab.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		btAddMore.setOnClickListener(this);
		// Each list gets its own click listener class built with this activity.
		newsListView.setOnItemClickListener(new NoPictureNewsClickListener(this));
		leaderActivityListView.setOnItemClickListener(new TopicClickListener(this));
		consumeTipListView.setOnItemClickListener(new LocalNewsClickListener(this));
		reportListView.setOnItemClickListener(new SpecialReportClickListener(this));
	}

	/**
	 * Created empty in loadData and kept package-private, so the callbacks built with this
	 * activity can reach them.
	 */
	ArrayList<NewsNoPictureVo> newsList;
	ArrayList<NewsNoPictureVo> leaderActivityList;
	ArrayList<NewsNoPictureVo> consumeTipList;
	int newsCount, activityCount, consumeCount, reportCount;
	NewsNoPictureAdapter newsAdapter;
	NewsNoPictureAdapter leaderActivityAdapter;
	NewsNoPictureAdapter consumeTipAdapter;
	NewsActivity.TopicTitleAdapter topicTitleAdapter;

	/**
	 * The lists are created before any request starts, so a response always has a list to go into.
	 * The header is added before updateTabs can trigger a load, because older Android versions
	 * require addHeaderView before setAdapter.
	 */
	@Override
	protected void loadData() {
		newsList = new ArrayList<NewsNoPictureVo>();
		leaderActivityList = new ArrayList<NewsNoPictureVo>();
		consumeTipList = new ArrayList<NewsNoPictureVo>();
		topicTitles = new ArrayList<NewsNoPictureVo>();
		newsListView.addHeaderView(galleryLayoutView);
		updateTabs();
	}

	/**
	 * One-based page counter per tab. loadNews reads them, and refresh resets the current tab's
	 * counter to 1.
	 */
	int newsPage = 1;
	int leaderActivityPage = 1;
	int consumeTipPage = 1;
	int reportPage = 1;
	/**
	 * Synchronized on the activity so two requests cannot be built at the same time. The requested
	 * type picks the endpoint and that tab's page counter, and the page size is fixed at 10. For
	 * example, type 2 with leaderActivityPage 3 sends page=3 and pageSize=10. The callback
	 * receives newsType and dataReset so it knows which list the result belongs to and whether to
	 * replace or append.
	 */
	synchronized void loadNews(final boolean dataReset,
			final int newsType) {
		// LinkedHashMap keeps parameters in insertion order, so pageSize is sent before page.
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("pageSize", "10");
		RequestVo requestVo = new RequestVo();
		requestVo.context = context;
		switch (newsType) {
		case 1:
			System.out.println("news--start");
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/news/MainNews.action";
			params.put("page", String.valueOf(newsPage));
			requestVo.jsonParser= new NewsNoPictureParser();
			break;

		case 2:
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/news/LeaderActivitys.action";
			params.put("page", String.valueOf(leaderActivityPage));
			requestVo.jsonParser= new NewsNoPictureParser();
			break;

		case 3:
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/news/PlaceNews.action";
			params.put("page", String.valueOf(consumeTipPage));
			requestVo.jsonParser= new NewsNoPictureParser();
			break;

		case 4:			
			params.put("page", String.valueOf(reportPage));
			requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/topic/Topic.action";
			requestVo.jsonParser= new NewsNoPictureParser();
			break;
		}
		requestVo.requestDataMap = params;
		requestData(requestVo, new NewsListDataCallback(this,newsType,dataReset));
	}

	/**
	 * Always asks for the first page of five type-5 picture items; the carousel has no paging.
	 */
	private void loadGallery() {
		System.out.println("gallery--start");
		RequestVo requestVo = new RequestVo();
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("type", "5");
		params.put("page", "1");
		params.put("pageSize", "5");
		requestVo.requestDataMap = params;
		requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/picnews/PicStory.action";
		requestVo.context = context;
		requestVo.jsonParser= new GalleryPictureParser();
		requestData(requestVo, new GalleryDataCallback(this));
	}
	
	/**
	 * Each tab button acts only when it differs from currentTab, so tapping the active tab never
	 * reloads it.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_add_more:
			loadMore();
			break;
		case R.id.img_back:
			NavigationUtils.openMainAndFinish(this);
			break;
		case R.id.btRefresh:
			refresh();
			break;

		case R.id.tv_news:
			if (currentTab != 1) {
				currentTab = 1;
				updateTabs();
			}
			break;
		case R.id.tv_activity:
			if (currentTab != 2) {
				currentTab = 2;
				updateTabs();
			}
			break;
		case R.id.tv_consumer_tips:
			if (currentTab != 3) {
				currentTab = 3;
				updateTabs();
			}
			break;
		case R.id.tv_special_report:
			if (currentTab != 4) {
				currentTab = 4;
				updateTabs();
			}
			break;
		}
	}

	/**
	 * Tab numbers match loadNews types one to one, and dataReset is false so the next page is
	 * added to what is loaded. A currentTab outside 1–4 does nothing.
	 */
	private void loadMore() {
		switch (currentTab) {
		case 1:
			loadNews(false, 1);
			break;
		case 2:
			loadNews(false, 2);
			break;
		case 3:
			loadNews(false, 3);
			break;
		case 4:
			loadNews(false, 4);
			break;
		}		
	}

	/**
	 * Resets the current tab's page counter to 1. For tab 1 it reloads only the carousel; tabs 2–4
	 * request page 1 with dataReset true.
	 */
	private void refresh() {
		switch (currentTab) {
		case 1:
			newsPage = 1;
			loadGallery();
			break;
		case 2:
			leaderActivityPage = 1;
			loadNews(true, 2);
			break;
		case 3:
			consumeTipPage = 1;
			loadNews(true, 3);
			break;
		case 4:
			reportPage = 1;
			loadNews(true, 4);
			break;
		}		
	}

	/**
	 * Opens HtmlUrlActivity with the given title and URL under the extra keys shown; the "title"
	 * extra is always "-".
	 */
	void openHtmlPage(String title, String url) {
		Intent in = new Intent();
		in.setClass(context, HtmlUrlActivity.class);
		in.putExtra("titile_name", title);
		in.putExtra("url", url);
		in.putExtra("title", "-");
		startActivity(in);
	}

	/**
	 * First clears the background, text colour and visibility of all four tabs and lists, then
	 * styles only the current one, so exactly one list is visible. The carousel container is shown
	 * for tab 1, hidden for tab 4, and left unchanged for tabs 2 and 3. A list loads its first
	 * page only while it has no adapter.
	 */
	private void updateTabs() {
		newsTab.setBackgroundDrawable(null);
		activityTab.setBackgroundDrawable(null);
		consumeTipTab.setBackgroundDrawable(null);
		specialReportTab.setBackgroundDrawable(null);
		
		newsTab.setTextColor(getResources().getColor(R.color.white));
		activityTab.setTextColor(getResources().getColor(R.color.white));
		consumeTipTab.setTextColor(getResources().getColor(R.color.white));
		specialReportTab.setTextColor(getResources().getColor(R.color.white));
		
		newsListView.setVisibility(View.GONE);
		leaderActivityListView.setVisibility(View.GONE);
		consumeTipListView.setVisibility(View.GONE);
		reportListView.setVisibility(View.GONE);
		
		switch (currentTab) {
		case 1:
			newsTab.setBackgroundResource(R.drawable.tiltenav_bg);
			newsTab.setTextColor(getResources().getColor(R.color.blue));
			newsListView.setVisibility(View.VISIBLE);
			galleryContainer.setVisibility(View.VISIBLE);
			if(galleryView.getAdapter()==null){
				loadGallery();
			}
			break;
		case 2:
			activityTab.setBackgroundResource(R.drawable.tiltenav_bg);
			activityTab.setTextColor(getResources().getColor(R.color.blue));
			leaderActivityListView.setVisibility(View.VISIBLE);
			if(leaderActivityListView.getAdapter()==null){
				loadNews(false,2);
			}
			break;
		case 3:
			consumeTipTab.setBackgroundResource(R.drawable.tiltenav_bg);
			consumeTipTab.setTextColor(getResources().getColor(R.color.blue));
			consumeTipListView.setVisibility(View.VISIBLE);
			if(consumeTipListView.getAdapter()==null){
				loadNews(false,3);
			}
			break;
		case 4:
			specialReportTab.setBackgroundResource(R.drawable.tiltenav_bg);
			specialReportTab.setTextColor(getResources().getColor(R.color.blue));
			reportListView.setVisibility(View.VISIBLE);
			galleryContainer.setVisibility(View.GONE);
			if(reportListView.getAdapter()==null){
				loadNews(false, 4);
			}
			break;
		}
	}

	private TextView newsTab;
	private TextView activityTab;
	private TextView consumeTipTab;
	private TextView specialReportTab;
	Gallery galleryView;
	private RelativeLayout galleryContainer;
	private View galleryLayoutView;
	ListView newsListView;
	ListView leaderActivityListView;
	ListView consumeTipListView;
	ListView reportListView;
	/**
	 * Tab numbers run from 1 to 4 and match the newsType values used by loadNews.
	 */
	int currentTab = 1;
	int pictureIndex;
	int lastPictureIndex;
	ImageView[] pointImages;
	GalleryAdapter galleryAdapter;
	ArrayList<NewsNoPictureVo> topicTitles;

	/**
	 * Row 0 is inflated as a header with its own nested list of topicTitles; every other row is a
	 * single title line. convertView is never reused, so each call inflates a new view. topics
	 * must be assigned before this adapter is used, because getCount reads it directly.
	 */
	class TopicListAdapter extends BaseAdapter {
		final NewsActivity activity = NewsActivity.this;

		@Override
		public int getCount() {
			return topics.size();
		}

		@Override
		public Object getItem(int position) {
			return topics.get(position);
		}
//返回position
		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			if (position == 0) {
				ListView lv;
				TextView title;

				view = View.inflate(context, R.layout.topic_head, null);
				
				lv = (ListView) view.findViewById(R.id.first_topic_list_lv);
				title = (TextView) view.findViewById(R.id.first_topic_title_tv);

				// The header title carries its row position as a tag, next to the click listener
				// attached to it.
				title.setTag(Integer.valueOf(position));
				title.setOnClickListener(new TopicItemClickListener(this));
				lv.setOnItemClickListener(new SpecialReportItemClickListener(
						this));
				// The nested list reads topicTitles, which loadData creates as an empty list.
				lv.setAdapter(new TopicTitleAdapter());

				title.setText("· " + topics.get(position).getTitle());
			} else {
				view = View.inflate(context, R.layout.topic_item, null);
				((TextView) view.findViewById(R.id.tv_topic_item_title))
						.setText("· " + topics.get(position).getTitle());
			}
			return view;
		}
	}

	/**
	 * Inflates a fresh row for every position, ignoring convertView. The layout's root must be a
	 * TextView, or the cast fails.
	 */
	class TopicTitleAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return topicTitles.size();
		}

		@Override
		public Object getItem(int position) {
			return topicTitles.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		@SuppressLint("ViewHolder")
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView title;

			title = (TextView) View.inflate(context,
					R.layout.topic_head_lv_item, null);

			title.setText(topicTitles.get(position).getTitle());

			return title;
		}
	}

	private ImageView spinnerIcon;
	private TextView titleView;
	private Button btAddMore;
	private Button refreshButton;
	private ImageView backImage;
	ArrayList<TopicVo> topics;
	View addMoreView;//添加ListView的FootView
	private View reportHeadView;//添加ListView的HeadView
	 /**
	  * Back opens GridMainActivity and finishes this screen, returning true so the default back
	  * handling does not run. Every other key goes to the superclass.
	  */
	 @Override  
	    public boolean onKeyDown(int keyCode, KeyEvent event) 
	    {  
	        if (keyCode == KeyEvent.KEYCODE_BACK) 
	        {  
	        	Intent intent=new Intent(this, GridMainActivity.class);
	        	startActivity(intent);
	          this.finish();  
	            return true;  
	        } else  
	            return super.onKeyDown(keyCode, event);  
	    } 
	 public String lastTitle;
	 public String lastUrl;
   public String lastId; 
   
  
}
