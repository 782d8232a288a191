/*
 * Shows five tabs numbered 1 to 5, each pairing a tab view with a page: two web views, an
 * expandable organ list, a leader list and a contact page holding a list and a map. loadData opens
 * tab 1, tab clicks run switchTab, which swaps the page and calls loadTab when data is needed, and
 * refresh calls loadTab for currentTab directly. loadTab builds each tab's request and gives it to
 * requestData with a web or list callback told the tab, while tab 2 goes through loadOrgans. The
 * embedded map gets its lifecycle calls forwarded from this fragment.
 */
package com.lannolin.activity.saicinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.adapter.SaicContactAdapter;
import com.lannolin.parser.PageUrlParser;
import com.lannolin.parser.SaicContactParser;
import com.lannolin.parser.SaicLeaderParser;
import com.lannolin.parser.SaicOrganParser;
import com.lannolin.util.AppUtils;
import com.lannolin.vo.OrganType;
import com.lannolin.vo.RequestVo;
import com.lannolin.vo.SaicContactVo;
import com.lannolin.vo.SaicLeaderVo;
import com.lannolin.vo.SaicOrganVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 工商概况：1主要职能（网页）、2机构（内设机构/直属单位）、3领导、4职员（网页）、5联系（联系信息和地图）；
 * 刷新重新加载当前栏目
 */
public class SaicInfoFragment extends BaseFragment implements View.OnClickListener, AMap.OnMapLoadedListener {
	/** 联系列表第一、二行的单位所在位置 */
	static final LatLng FIRST_LATLNG = new LatLng(39.915319803835, 116.345429420471);
	static final LatLng SECOND_LATLNG = new LatLng(39.907385, 116.397128);

	/**
	 * Both arrays leave index 0 null, so a tab number 1 to 5 indexes them directly; loops start at
	 * 1.
	 */
	private TextView[] tabs;
	private View[] pages;
	WebView mainFunctionWebView, staffWebView;
	ExpandableListView organListView;
	ListView leaderListView, contactListView;
	private MapView mapView;
	AMap aMap;

	ArrayList<SaicOrganVo> organs, subOrgans;
	/**
	 * These are the groups of the organ list, each an OrganType with a name and an organList;
	 * OrganAdapter reads them live.
	 */
	ArrayList<OrganType> organTypes = new ArrayList<OrganType>();
	ArrayList<SaicLeaderVo> leaders = new ArrayList<SaicLeaderVo>();
	ArrayList<SaicContactVo> contacts = new ArrayList<SaicContactVo>();
	int leaderCount, contactCount;
	OrganAdapter organAdapter;
	LeaderAdapter leaderAdapter;
	SaicContactAdapter contactAdapter;
	/** 当前栏目，1至5 */
	int currentTab = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// mapView is only assigned in findViews, so findViews must already have run within
		// super.onCreateView before the map is created here.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		// Places one marker at FIRST_LATLNG with hue 0, the red default pin. The camera waits for
		// onMapLoaded.
		aMap.addMarker(new MarkerOptions().position(FIRST_LATLNG).title("Marker1 ")
				.icon(BitmapDescriptorFactory.defaultMarker(0)).perspective(true).draggable(true));
		aMap.setOnMapLoadedListener(this);
		return view;
	}

	@Override
	public void onMapLoaded() {
		// Once the map has loaded, it is centred on the marker at zoom 18.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FIRST_LATLNG, 18));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The MapView needs each host lifecycle call forwarded, so it resumes, pauses, saves and
		// is destroyed along with this fragment.
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The map is destroyed with the view, matching onCreateView where it was created.
		mapView.onDestroy();
	}

	@Override
	protected void initLayout(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.saicinfo_activity, null);
	}

	@Override
	protected void findViews() {
		tabs = new TextView[] { null, (TextView) rootView.findViewById(R.id.tv_MainFunction),
				(TextView) rootView.findViewById(R.id.tv_SaicOrgan), (TextView) rootView.findViewById(R.id.tv_SaicLeader),
				(TextView) rootView.findViewById(R.id.tv_SaicStaff), (TextView) rootView.findViewById(R.id.tv_SaicContact) };
		mainFunctionWebView = (WebView) rootView.findViewById(R.id.web_MainFunction);
		staffWebView = (WebView) rootView.findViewById(R.id.web_SaicStaff);
		organListView = (ExpandableListView) rootView.findViewById(R.id.lv_SaicOrgan);
		leaderListView = (ListView) rootView.findViewById(R.id.lv_SaicLeader);
		contactListView = (ListView) rootView.findViewById(R.id.lv_SaicContact);
		mapView = (MapView) rootView.findViewById(R.id.map);
		// pages pairs with tabs by index. The contact page is the layout holding both the list and
		// the map, not the list alone.
		pages = new View[] { null, mainFunctionWebView, organListView, leaderListView, staffWebView,
				rootView.findViewById(R.id.ll_saic_contact) };
		mainFunctionWebView.getSettings().setJavaScriptEnabled(true);
		staffWebView.getSettings().setJavaScriptEnabled(true);
	}

	@Override
	protected void setListeners() {
		rootView.findViewById(R.id.img_back).setOnClickListener(this);
		rootView.findViewById(R.id.btRefresh).setOnClickListener(this);
		// Starting at 1 skips the null placeholder.
		for (int i = 1; i < tabs.length; i++) {
			tabs[i].setOnClickListener(this);
		}
		organListView.setOnChildClickListener(new SaicInfoFragmentOrganClickListener(this));
		leaderListView.setOnItemClickListener(new SaicInfoFragmentLeaderClickListener(this));
		contactListView.setOnItemClickListener(new SaicInfoFragmentContactClickListener(this));
	}

	@Override
	protected void loadData() {
		switchTab(1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			// Back starts the main screen and finishes the host activity instead of popping the
			// fragment.
			startActivity(new Intent(context, NewMainActivity.class));
			getActivity().finish();
			return;
		case R.id.btRefresh:
			// Refresh bypasses the adapter checks in switchTab, so list tabs are fetched again
			// too.
			loadTab(currentTab);
			return;
		}
		// Tab views are matched by identity; a click on none of them changes nothing.
		for (int i = 1; i < tabs.length; i++) {
			if (v == tabs[i]) {
				switchTab(i);
			}
		}
	}

	/** 高亮所选栏目并显示其内容；网页栏目每次都加载，列表栏目只在首次显示时加载 */
	private void switchTab(int tab) {
		currentTab = tab;
		for (int i = 1; i < tabs.length; i++) {
			// A background of 0 clears the drawable on the tabs not chosen.
			tabs[i].setBackgroundResource(i == tab ? R.drawable.tiltenav_bg : 0);
			tabs[i].setTextColor(getResources().getColor(i == tab ? R.color.blue : R.color.white));
			pages[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
		}
		// Web tabs 1 and 4 are requested on every switch, while tabs 2, 3 and 5 are requested only
		// while their adapter is null. For example, a second visit to tab 3 with leaderAdapter set
		// sends nothing.
		if ((tab == 2 && organAdapter == null) || (tab == 3 && leaderAdapter == null)
				|| (tab == 5 && contactAdapter == null) || tab == 1 || tab == 4) {
			loadTab(tab);
		}
	}

	private void loadTab(int tab) {
		// The organ tab needs two requests, so it leaves the shared request path.
		if (tab == 2) {
			loadOrgans(0);
			return;
		}
		RequestVo requestVo = new RequestVo();
		requestVo.context = context;
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
		// List tabs 3 and 5 ask for page 1 with up to 50 rows. Web tabs 1 and 4 send their request
		// without parameters.
		requestDataMap.put("page", "1");
		requestDataMap.put("pageSize", "50");
		// Any other tab number sends nothing.
		switch (tab) {
		case 1:
			requestVo.requestUrl = "http://203.0.113.10:7890/saic_interface/saicinfo/MainFunction.action";
			requestVo.jsonParser = new PageUrlParser();
			requestData(requestVo, new SaicInfoFragmentWebCallback(this, 1));
			break;
		case 3:
			requestVo.requestUrl = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicLeader.action";
			requestVo.jsonParser = new SaicLeaderParser();
			requestVo.requestDataMap = requestDataMap;
			requestData(requestVo, new SaicInfoFragmentListCallback(this, 3));
			break;
		case 4:
			requestVo.requestUrl = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicStaff.action";
			requestVo.jsonParser = new PageUrlParser();
			requestData(requestVo, new SaicInfoFragmentWebCallback(this, 4));
			break;
		case 5:
			requestVo.requestUrl = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicContact.action";
			requestVo.jsonParser = new SaicContactParser();
			requestVo.requestDataMap = requestDataMap;
			requestData(requestVo, new SaicInfoFragmentListCallback(this, 5));
			break;
		}
	}

	/** organType 0内设机构、1直属单位；0的结果到达后SaicInfoFragmentOrgansCallback再请求1 */
	void loadOrgans(int organType) {
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
		RequestVo requestVo = new RequestVo();
		requestVo.context = context;
		requestVo.requestUrl = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicOrgan.action";
		requestVo.jsonParser = new SaicOrganParser();
		// organType goes as its decimal text, 0 or 1, and the callback is told which type
		// answered.
		requestDataMap.put("organType", organType + "");
		requestDataMap.put("page", "1");
		requestDataMap.put("pageSize", "50");
		requestVo.requestDataMap = requestDataMap;
		requestData(requestVo, new SaicInfoFragmentOrgansCallback(this, organType));
	}

	void openUrlActivity(String title, String url) {
		// Only titile_name and url are set here; no title extra is added.
		Intent intent = new Intent();
		intent.setClass(context, HtmlUrlActivity.class);
		intent.putExtra("titile_name", title);
		intent.putExtra("url", url);
		startActivity(intent);
	}

	/**
	 * Caches a leader row's two text views in the row's tag, so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView titleView;
		TextView contentView;
	}

	/**
	 * Reads the fragment's organTypes directly: groups are its entries, and children are each
	 * entry's organList.
	 */
	class OrganAdapter extends BaseExpandableListAdapter {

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
			// Group and child items are returned as their positions, not as the data objects.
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
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			// Each call builds a fresh header. Left padding is 32 dp and the other sides are 6
			// pixels.
			TextView groupTV = new TextView(context);
			groupTV.setTextSize(17);
			groupTV.setPadding(AppUtils.dpToPx(context, 32), 6, 6, 6);
			groupTV.setBackgroundColor(getResources().getColor(R.color.blue));
			groupTV.setTextColor(getResources().getColor(R.color.white));
			groupTV.setText(organTypes.get(groupPosition).name);
			return groupTV;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			TextView textView;
			// Rows are styled once on creation; a recycled row keeps that styling and only gets
			// new text.
			if (convertView == null) {
				convertView = textView = new TextView(context);
				textView.setPadding(20, AppUtils.dpToPx(context, 8), 5, AppUtils.dpToPx(context, 8));
				textView.setTextSize(16);
				textView.setSingleLine(true);
				textView.setGravity(Gravity.CENTER_VERTICAL);
				textView.setBackgroundResource(R.drawable.news_item_bg);
				textView.setTextColor(getResources().getColor(R.color.black));
			} else {
				textView = (TextView) convertView;
			}
			// Concatenating with an empty string means a null name shows as the text null instead
			// of passing null to setText.
			textView.setText("" + organTypes.get(groupPosition).organList.get(childPosition).getName());
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}

	class LeaderAdapter extends BaseAdapter {
		/**
		 * These fields shadow the fragment's context and leaders, so the adapter shows the list
		 * passed to its constructor.
		 */
		private Context context;
		private ArrayList<SaicLeaderVo> leaders;

		public LeaderAdapter(Context context, ArrayList<SaicLeaderVo> vos) {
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
			ViewHolder holder;
			// New rows inflate affairspublic_item and store a ViewHolder in their tag, and
			// recycled rows read it back.
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.affairspublic_item, null);
				holder = new ViewHolder();
				holder.titleView = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_title);
				holder.contentView = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_content);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			SaicLeaderVo saicLeaderVo = leaders.get(position);
			// The title line shows the leader's name and the content line shows the position.
			holder.titleView.setText(saicLeaderVo.getName());
			holder.contentView.setText(saicLeaderVo.getPosition());
			return convertView;
		}
	}
}
