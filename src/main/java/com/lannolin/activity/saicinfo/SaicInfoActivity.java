/*
 * Shows a tabbed information screen with five tabs: two WebViews filled through PageUrlParser
 * requests, an expandable organ list, a leader list and a contact list, plus an AMap map view
 * fixed on one point. A tab click in onClick hides every content view, highlights one tab and
 * records its number in currentTab. When needed, it also starts a request through requestData with
 * a parser and a callback that carries the tab number. The refresh button reads currentTab to
 * repeat the same request. The map view is found in findViews, set up in onCreate, and gets each
 * lifecycle call forwarded from the activity.
 */
package com.lannolin.activity.saicinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.GridMainActivity;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.adapter.SaicContactAdapter;
import com.lannolin.parser.PageUrlParser;
import com.lannolin.parser.SaicContactParser;
import com.lannolin.parser.SaicLeaderParser;
import com.lannolin.parser.SaicOrganParser;
import com.lannolin.util.AppUtils;
import com.lannolin.util.NavigationUtils;
import com.lannolin.view.MyHorizontalScrollView;
import com.lannolin.vo.OrganType;
import com.lannolin.vo.RequestVo;
import com.lannolin.vo.SaicContactVo;
import com.lannolin.vo.SaicLeaderVo;
import com.lannolin.vo.SaicOrganVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Acts as the click listener for the back image, the refresh button and all five tabs, and as the
 * map-loaded listener that centres the camera.
 */
public class SaicInfoActivity extends BaseActivity implements View.OnClickListener, AMap.OnMapLoadedListener {
	
	private ImageView backImage;
	private Button refreshButton,extraButton;
	private MyHorizontalScrollView horizontalScrollView;
	private TextView mainFunctionTab,organTab,leaderTab,staffTab,contactTab;
	/**
	 * Both WebViews get identical settings from configureWebView.
	 */
	WebView mainFunctionWebView,staffWebView;
	ListView leaderListView,contactListView;
	private LinearLayout contactLayout;
	
	private MapView mapView;
	AMap map;
	ExpandableListView organListView;
	ArrayList<SaicOrganVo> organs,subOrgans;
	
	private int loadedPage;
	/**
	 * These package-visible lists hold the loaded data; OrganAdapter draws its groups and rows
	 * straight from organTypes.
	 */
	ArrayList<OrganType> organTypes= new ArrayList<OrganType>();
	ArrayList<SaicLeaderVo> leaders= new ArrayList<SaicLeaderVo>();
	ArrayList<SaicContactVo> contacts= new ArrayList<SaicContactVo>();
	
	/**
	 * Page size and the per-list page numbers, each starting at 1, are sent as strings by
	 * loadPage; loadOrgans sends its own literal values instead.
	 */
	private int pageSize = 50;
	private int organPage = 1;
	private int leaderPage = 1;
	int leaderCount;
	private int contactPage = 1;
	int contactCount;
	
	/**
	 * This fixed position is used both for the marker and for the camera target in onMapLoaded.
	 */
	private static final LatLng BEIJING_LATLNG = new LatLng(39.915319803835,
			116.345429420471);
    // 当前显示的位置
    private int currentTab = 0;
	
	 /**
	  * Starts with the main-function page (tab 1), the same request refresh makes while currentTab
	  * is still 0.
	  */
	 @Override
	protected void loadData() {
		loadDefaultPage();
	}

	@Override
	protected void initLayout() {
		// The layout must contain every id looked up in findViews, or the casts there get null
		// views.
		setContentView(R.layout.saicinfo_activity);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mapView is assigned only in findViews, so that must have run by this point; the saved
		// bundle is passed on so the map can restore its own state.
		mapView.onCreate(savedInstanceState);
		// initMap asks the MapView for its map, so it runs only after the MapView has received
		// onCreate.
		initMap();
	}
	
	  @Override
	    protected void onResume() {
	        super.onResume();
	        // Each lifecycle callback is forwarded to the MapView, which needs them to start,
	        // pause, save and release its map.
	        mapView.onResume();
	    }

	  @Override
	    protected void onPause() {
	        super.onPause();
	        mapView.onPause();
	    }

	  @Override
	    protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        mapView.onSaveInstanceState(outState);
	    }

	  @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        mapView.onDestroy();
	    }
	  
	  private void initMap() {
			// The map is fetched once and kept in the field, so a repeated call reuses it.
			if (map == null) {
				map = mapView.getMap();
			}

			// A draggable marker with perspective on is placed at the fixed point before the
			// camera is moved there.
			MarkerOptions markerOptions = new MarkerOptions()
					.position(BEIJING_LATLNG).title("Marker1 ")
					.icon(BitmapDescriptorFactory.defaultMarker(0))
					.perspective(true).draggable(true);
			map.addMarker(markerOptions);

			// Registering here defers the camera move until the map has finished loading.
			map.setOnMapLoadedListener(this);
		}

	@Override
	public void onMapLoaded() {
		// The camera jumps, without animation, to the fixed point at zoom level 18.
		LatLngBounds bounds = new LatLngBounds.Builder().include(BEIJING_LATLNG)
				.build();
		// 移动地图到设置的经纬度位置
		map.moveCamera(CameraUpdateFactory
				.newLatLngZoom(BEIJING_LATLNG, 18));
	}
	
	@Override
	protected void findViews() {
		// Every view field is assigned here; setListeners and the map setup in onCreate
		// dereference them afterwards.
		backImage=(ImageView)findViewById(R.id.img_back);
		refreshButton=(Button)findViewById(R.id.btRefresh);
		mainFunctionTab = (TextView)findViewById(R.id.tv_MainFunction);
		organTab = (TextView)findViewById(R.id.tv_SaicOrgan);
		leaderTab = (TextView)findViewById(R.id.tv_SaicLeader);
		staffTab = (TextView)findViewById(R.id.tv_SaicStaff);
		contactTab = (TextView)findViewById(R.id.tv_SaicContact);
		mainFunctionWebView = (WebView)findViewById(R.id.web_MainFunction);
		staffWebView =(WebView)findViewById(R.id.web_SaicStaff);
		// Both WebViews are configured once, before any page is requested into them.
		configureWebView(mainFunctionWebView);
		configureWebView(staffWebView);
		
		organListView = (ExpandableListView)findViewById(R.id.lv_SaicOrgan);
		leaderListView = (ListView)findViewById(R.id.lv_SaicLeader);
		contactListView = (ListView)findViewById(R.id.lv_SaicContact);
		contactLayout = (LinearLayout) findViewById(R.id.ll_saic_contact);
		
		mapView = (MapView) findViewById(R.id.map);
		horizontalScrollView = (MyHorizontalScrollView)findViewById(R.id.mysecond);
		horizontalScrollView.setActivity(this);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	public void configureWebView(WebView webView) {
		WebSettings websetting = webView.getSettings();
		// 密度
		int density = getResources().getDisplayMetrics().densityDpi;

		// MEDIUM is the fallback, and only 240, 160 and 120 dpi are matched exactly: a 240 dpi
		// screen gets FAR, while a 320 dpi screen keeps MEDIUM.
		WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
		switch (density) {
		case 240:
			zoomDensity = WebSettings.ZoomDensity.FAR;
			break;
		case 160:
			zoomDensity = WebSettings.ZoomDensity.MEDIUM;
			break;
		case 120:
			zoomDensity = WebSettings.ZoomDensity.CLOSE;
			break;
		}
		websetting.setDefaultZoom(zoomDensity);
		// Pages render in a single column, with JavaScript on and pinch zoom with the built-in
		// controls.
		websetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		websetting.setJavaScriptEnabled(true);
		websetting.setBuiltInZoomControls(true);
		websetting.setSupportZoom(true);
	}
	
	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
       
         // Back always opens GridMainActivity and closes this screen; returning true consumes the
         // key so the default back handling does not also run.
         if (keyCode == KeyEvent.KEYCODE_BACK)  
         {  
        	 startActivity(new Intent(this, GridMainActivity.class));
             finish();  
         	return true;  
         }  
           
         return super.onKeyDown(keyCode, event);  
     }  
	
	@Override
	protected void setListeners() {
		backImage.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		mainFunctionTab.setOnClickListener(this);
		organTab.setOnClickListener(this);
		leaderTab.setOnClickListener(this);
		staffTab.setOnClickListener(this);
		contactTab.setOnClickListener(this);
		organListView.setOnChildClickListener(new OrganChildClickListener(this));
		leaderListView.setOnItemClickListener(new LeaderItemClickListener(this));
		contactListView.setOnItemClickListener(new ContactItemClickListener(this));
	}
	
	private void loadDefaultPage(){
		loadWebPage(true, 1);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			NavigationUtils.openMainAndFinish(this);
			// System.gc only asks the runtime for a collection; it may do nothing.
			System.gc();
			break;
		case R.id.btRefresh:
			// refresh repeats the request for whichever tab currentTab records.
			refresh();
			break;
			
		case R.id.tv_MainFunction:
			// Each tab case follows one order: clear all tab backgrounds and colours, hide all
			// content views, then highlight the chosen tab and show its view. It loads data as
			// needed and sets currentTab to the number refresh expects.
			mainFunctionTab.setBackgroundDrawable(null);
			organTab.setBackgroundDrawable(null);
			leaderTab.setBackgroundDrawable(null);
			staffTab.setBackgroundDrawable(null);
			contactTab.setBackgroundDrawable(null);
			// The main-function tab is first set white along with the rest and then turned blue
			// below.
			mainFunctionTab.setTextColor(context.getResources().getColor(R.color.white));
			organTab.setTextColor(context.getResources().getColor(R.color.white));
			leaderTab.setTextColor(context.getResources().getColor(R.color.white));
			staffTab.setTextColor(context.getResources().getColor(R.color.white));
			contactTab.setTextColor(context.getResources().getColor(R.color.white));
			
			mainFunctionWebView.setVisibility(View.GONE);
			staffWebView.setVisibility(View.GONE);
			organListView.setVisibility(View.GONE);
			leaderListView.setVisibility(View.GONE);
			contactLayout.setVisibility(View.GONE);

			mainFunctionTab.setBackgroundResource(R.drawable.tiltenav_bg);
			mainFunctionTab.setTextColor(context.getResources().getColor(R.color.blue));
			mainFunctionWebView.setVisibility(View.VISIBLE);
			// The main-function page is requested again on every click of this tab, not only the
			// first.
			loadWebPage(true, 1);
			currentTab = 1;
			break;
		case R.id.tv_SaicOrgan:
			mainFunctionTab.setBackgroundDrawable(null);
			organTab.setBackgroundDrawable(null);
			leaderTab.setBackgroundDrawable(null);
			staffTab.setBackgroundDrawable(null);
			contactTab.setBackgroundDrawable(null);
			mainFunctionTab.setTextColor(context.getResources().getColor(R.color.white));
			organTab.setTextColor(context.getResources().getColor(R.color.blue));
			leaderTab.setTextColor(context.getResources().getColor(R.color.white));
			staffTab.setTextColor(context.getResources().getColor(R.color.white));
			contactTab.setTextColor(context.getResources().getColor(R.color.white));
			
			mainFunctionWebView.setVisibility(View.GONE);
			staffWebView.setVisibility(View.GONE);
			organListView.setVisibility(View.GONE);
			leaderListView.setVisibility(View.GONE);
			contactLayout.setVisibility(View.GONE);

			organTab.setBackgroundResource(R.drawable.tiltenav_bg);
			organListView.setVisibility(View.VISIBLE);
			// Organs are fetched only while organAdapter is null, so once an adapter is set,
			// coming back to this tab keeps the current list and only the refresh button reloads
			// it; loadOrgans(0) sends organType "0".
			if(organAdapter==null)
				loadOrgans(0);
			currentTab = 2;
			break;
		case R.id.tv_SaicLeader:
			mainFunctionTab.setBackgroundDrawable(null);
			organTab.setBackgroundDrawable(null);
			leaderTab.setBackgroundDrawable(null);
			staffTab.setBackgroundDrawable(null);
			contactTab.setBackgroundDrawable(null);
			mainFunctionTab.setTextColor(context.getResources().getColor(R.color.white));
			organTab.setTextColor(context.getResources().getColor(R.color.white));
			leaderTab.setTextColor(context.getResources().getColor(R.color.blue));
			staffTab.setTextColor(context.getResources().getColor(R.color.white));
			contactTab.setTextColor(context.getResources().getColor(R.color.white));
			
			mainFunctionWebView.setVisibility(View.GONE);
			staffWebView.setVisibility(View.GONE);
			organListView.setVisibility(View.GONE);
			leaderListView.setVisibility(View.GONE);
			contactLayout.setVisibility(View.GONE);

			leaderTab.setBackgroundResource(R.drawable.tiltenav_bg);
			leaderListView.setVisibility(View.VISIBLE);
			// Leaders load only while leaderAdapter is null; the request asks for page leaderPage
			// with pageSize rows.
			if(leaderAdapter==null)
				loadPage(true, 3);
			currentTab = 3;
			break;
		case R.id.tv_SaicStaff:
			mainFunctionTab.setBackgroundDrawable(null);
			organTab.setBackgroundDrawable(null);
			leaderTab.setBackgroundDrawable(null);
			staffTab.setBackgroundDrawable(null);
			contactTab.setBackgroundDrawable(null);
			mainFunctionTab.setTextColor(context.getResources().getColor(R.color.white));
			organTab.setTextColor(context.getResources().getColor(R.color.white));
			leaderTab.setTextColor(context.getResources().getColor(R.color.white));
			staffTab.setTextColor(context.getResources().getColor(R.color.blue));
			contactTab.setTextColor(context.getResources().getColor(R.color.white));
			
			mainFunctionWebView.setVisibility(View.GONE);
			staffWebView.setVisibility(View.GONE);
			organListView.setVisibility(View.GONE);
			leaderListView.setVisibility(View.GONE);
			contactLayout.setVisibility(View.GONE);

			staffTab.setBackgroundResource(R.drawable.tiltenav_bg);
			staffWebView.setVisibility(View.VISIBLE);
			// Like the main-function tab, the staff page is requested on every click.
			loadWebPage(true, 4);
			currentTab = 4;
			break;
		case R.id.tv_SaicContact:
			mainFunctionTab.setBackgroundDrawable(null);
			organTab.setBackgroundDrawable(null);
			leaderTab.setBackgroundDrawable(null);
			staffTab.setBackgroundDrawable(null);
			contactTab.setBackgroundDrawable(null);
			mainFunctionTab.setTextColor(context.getResources().getColor(R.color.white));
			organTab.setTextColor(context.getResources().getColor(R.color.white));
			leaderTab.setTextColor(context.getResources().getColor(R.color.white));
			staffTab.setTextColor(context.getResources().getColor(R.color.white));
			contactTab.setTextColor(context.getResources().getColor(R.color.blue));
			
			// contactLayout is left out of the hide step here because it becomes visible a few
			// lines down.
			mainFunctionWebView.setVisibility(View.GONE);
			staffWebView.setVisibility(View.GONE);
			organListView.setVisibility(View.GONE);
			leaderListView.setVisibility(View.GONE);

			contactTab.setBackgroundResource(R.drawable.tiltenav_bg);
			contactLayout.setVisibility(View.VISIBLE);
			// Contacts load only while contactAdapter is null; later visits keep the shown list
			// until refresh.
			if(contactAdapter==null)
				loadPage(true, 5);
			currentTab = 5;
			break;
		}
	}
	
	private void refresh(){
		// 0 means no tab has been clicked yet and the default main-function page is showing, so 0
		// and 1 share a branch; 2 to 5 match the numbers set in onClick.
		switch (currentTab) {
		case 0:
		case 1:
			loadWebPage(true, 1);
			break;
		case 2:
			loadOrgans(0);
			break;
		case 3:
			loadPage(true, 3);
			break;
		case 4:
			loadWebPage(true, 4);
			break;
		case 5:
			loadPage(true, 5);
			break;
		}
	}
	
	/**
	 * Builds an organ request for the given type. Page and page size are fixed here at "1" and
	 * "50" rather than taken from organPage and pageSize. The type is both sent as a parameter and
	 * handed to SaicInfoActivityOrgansCallback.
	 */
	void loadOrgans(int organType){
		// LinkedHashMap keeps the parameters in insertion order: organType, page, pageSize.
		LinkedHashMap<String,String> requestDataMap = new LinkedHashMap<String, String>();
		RequestVo requestVo = new RequestVo();
		requestVo.context = this.context;
		requestVo.requestUrl = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicOrgan.action";
		requestVo.jsonParser = new SaicOrganParser();
		requestDataMap.put("organType",organType+"");
		requestDataMap.put("page", "1");
		requestDataMap.put("pageSize", "50");
		requestVo.requestDataMap = requestDataMap;
		requestData(requestVo, new SaicInfoActivityOrgansCallback(this,organType));
	}
	
	/**
	 * The tab number chooses the endpoint, parser and page counter; for tab 3 with leaderPage 1
	 * and pageSize 50 the parameters are page="1" and pageSize="50". The same tab number is handed
	 * to SaicInfoActivityListCallback.
	 */
	private void loadPage(boolean reload,int tab) {
		LinkedHashMap<String,String> requestDataMap = new LinkedHashMap<String, String>();
		RequestVo requestVo = new RequestVo();
		requestVo.context = this.context;
		switch (tab) {
		case 2:
			requestVo.requestUrl = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicOrgan.action";
			requestVo.jsonParser = new SaicOrganParser();
			requestDataMap.put("organType", "1");
			requestDataMap.put("page", organPage+"");
			requestDataMap.put("pageSize", pageSize+"");
			requestVo.requestDataMap = requestDataMap;
			break;
		case 3:
			requestVo.requestUrl = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicLeader.action";
			requestVo.jsonParser = new SaicLeaderParser();
			requestDataMap.put("page", leaderPage+"");
			requestDataMap.put("pageSize", pageSize+"");
			requestVo.requestDataMap = requestDataMap;
			break;	
		case 5:
			requestVo.requestUrl = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicContact.action";
			requestVo.jsonParser = new SaicContactParser();
			requestDataMap.put("page", contactPage+"");
			requestDataMap.put("pageSize", pageSize+"");
			requestVo.requestDataMap = requestDataMap;
			break;
		}
		requestData(requestVo, new SaicInfoActivityListCallback(this,tab));
	}
	
	
	/**
	 * Both web tabs send no parameters and use PageUrlParser; only the endpoint differs between
	 * tab 1 and tab 4, and the tab number goes to SaicInfoActivityWebCallback.
	 */
	private void loadWebPage(boolean reload,int tab) {
		LinkedHashMap<String,String> requestDataMap = new LinkedHashMap<String, String>();
		RequestVo requestVo = new RequestVo();
		requestVo.context =this.context;
		switch (tab) {
		case 1:
			requestVo.requestUrl= "http://203.0.113.10:7890/saic_interface/saicinfo/MainFunction.action";
			requestVo.jsonParser = new PageUrlParser();
			break;
		case 4:
			requestVo.requestUrl= "http://203.0.113.10:7890/saic_interface/saicinfo/SaicStaff.action";
			requestVo.jsonParser = new PageUrlParser();
			break;
		}
		requestData(requestVo, new SaicInfoActivityWebCallback(this,tab));
	}
	
	/**
	 * Intent extras are looked up by exact key, so the title travels under "titile_name" spelled
	 * as here, and the address under "url".
	 */
	void openUrlActivity(String title,String url){
		Intent intent = new Intent();
		intent.setClass(context, HtmlUrlActivity.class);
		intent.putExtra("titile_name",title);
		intent.putExtra("url", url);
		startActivity(intent);
	}
	
	/**
	 * Stored as a row view's tag, so a recycled row finds its two TextViews without another
	 * findViewById.
	 */
	class ViewHolder{
		TextView titleView;
		TextView contentView;
	}
	
	SaicContactAdapter contactAdapter;
	
	OrganAdapter organAdapter;
	/**
	 * Groups are the entries of organTypes, and a group's children are its organList. The adapter
	 * reads the shared list directly, so it must be notified after that list changes.
	 */
	class OrganAdapter extends BaseExpandableListAdapter{

		@Override
		public int getGroupCount() {
			return organTypes.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return organTypes.get(groupPosition).organList.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			// Group and child objects are just their positions, not the data; the views read
			// organTypes themselves.
			return groupPosition;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return childPosition;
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
			// Ids are positions, which shift when the list changes, so they are reported as
			// unstable.
			return false;
		}
		
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// A new TextView is built on every call; convertView is not reused for group headers.
			TextView groupTV = new TextView(context);
			groupTV.setTextSize(17);
			groupTV.setPadding(2, 6, 6, 6);	
			groupTV.setBackgroundColor(context.getResources().getColor(R.color.blue));
			groupTV.setTextColor(context.getResources().getColor(R.color.white));
			groupTV.setText(organTypes.get(groupPosition).name);
			// Kept non-clickable so the touch reaches the ExpandableListView, which handles
			// expanding and collapsing the group.
			groupTV.setClickable(false);
			return groupTV;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			TextView textView;
			// A child row is built once and then reused through convertView, with only its text
			// changing. Padding is 20 px on the left and 8 dp top and bottom, converted with
			// AppUtils.dpToPx.
			if (convertView == null) {
				convertView = textView = new TextView(context);
				textView.setPadding(20, AppUtils.dpToPx(context, 8),
						5, AppUtils.dpToPx(context, 8));
				textView.setMinHeight(AppUtils.dpToPx(context, 20));
				textView.setTextSize(16);
				textView.setSingleLine(true);
				textView.setGravity(Gravity.CENTER_VERTICAL);
				textView.setBackgroundResource(R.drawable.news_item_bg);
				textView.setTextColor(context.getResources().getColor(R.color.black));
			}else{
				textView = (TextView) convertView;
			}
			// The empty-string prefix turns the name into text, so a null name shows as "null".
			textView.setText("" +  organTypes.get(groupPosition).organList.get(childPosition).getName());
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
		
	}

	LeaderAdapter leaderAdapter ;
	/**
	 * Keeps its own context and list from the constructor, which hide the activity's fields of the
	 * same names. The list reference is stored, not copied, so later changes to it appear once the
	 * adapter is notified.
	 */
	class LeaderAdapter extends BaseAdapter{
		private Context context;
		private ArrayList<SaicLeaderVo> leaders;

		public LeaderAdapter(Context context,ArrayList<SaicLeaderVo> vos) {
			this.leaders = vos;
			this.context = context;
		}
		
		@Override
		public int getCount() {
			return leaders.size();
		}

		@Override
		public Object getItem(int index) {
			return leaders.get(index);
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView titleView;
			TextView contentView;
			// A row is inflated only when no recycled view is offered, and its TextViews are then
			// cached in a ViewHolder tag.
			if(convertView == null){
				convertView = View.inflate(context, R.layout.affairspublic_item, null);
				titleView = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_title);
				contentView = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_content);
				ViewHolder holder = new ViewHolder();
				holder.titleView = titleView;
				holder.contentView = contentView;
				convertView.setTag(holder);
			}else {
				ViewHolder holder = (ViewHolder) convertView.getTag();
				titleView = holder.titleView;
				contentView = holder.contentView;
			}
			// The title line shows the leader's name and the content line shows their position.
			SaicLeaderVo saicLeaderVo = leaders.get(position);
			titleView.setText(saicLeaderVo.getName());
			contentView.setText(saicLeaderVo.getPosition());
			return convertView;
		}
		
	}
}
