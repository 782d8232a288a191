/*
 * Site search fragment. loadData requests the main news list, page 1 with 20 items, and hands the
 * result to SearchNewsCallback. searchMessages requests search results for the keyword field at
 * the current page, 10 items, and hands them to SearchNewsPagingCallback. The add-more button and
 * the search box's SearchEditorActionListener start searches. findViews also loads a fixed search
 * page into a WebView and gives two tab layouts their own click listeners. Both requests send the
 * stored "wordsize" int, and onItemClick opens rows from results.
 */
package com.lannolin.activity.stationsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.adapter.SearchMessageAdapter;
import com.lannolin.parser.SearchMessageParser;
import com.lannolin.util.AppUtils;
import com.lannolin.vo.RequestVo;
import com.lannolin.vo.SearchMessageVo;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SearchMessageFragment extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private ImageView backButton;
	EditText searchText;
	View addMoreView;
	/**
	 * Starts empty rather than null, so the bounds check in onItemClick works even before any data
	 * arrives.
	 */
	ArrayList<SearchMessageVo> results = new ArrayList<SearchMessageVo>();
	ListView contentList;
	String keyword;
	int totalCount;
	/**
	 * Starts at 1 and is sent as-is by searchMessages; this class never changes it.
	 */
	int page = 1;
	int searchTotalCount;
	private Button addMoreButton;
	SearchMessageAdapter messageAdapter, extraAdapter;
	private int newsPage = 1;
	private SharedPreferences preferences;
	private int wordSize;

	View firstDivider, secondDivider;
	WebView webView;
	TextView firstTextView, secondTextView;
	RelativeLayout znSearchLayout;
	private RelativeLayout firstTabLayout, secondTabLayout;

	@SuppressLint("InflateParams")
	@Override
	protected void initLayout(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.search_message_activity, null);
		addMoreView = inflater.inflate(R.layout.add_more, null);
		preferences = getActivity().getSharedPreferences("curuser",
				Context.MODE_PRIVATE);
		// Falls back to 1 when the "curuser" preferences hold no "wordsize" value.
		wordSize = preferences.getInt("wordsize", 1);
	}

	@Override
	protected void findViews() {
		addMoreButton = (Button) addMoreView.findViewById(R.id.btn_add_more);
		addMoreButton.setOnClickListener(this);

		contentList = (ListView) rootView.findViewById(R.id.content_list);
		backButton = (ImageView) rootView.findViewById(R.id.img_back);
		searchText = (EditText) rootView.findViewById(R.id.search_text);
		searchText.clearFocus();

		backButton.setOnClickListener(this);
		contentList.setOnItemClickListener(this);
		searchText.setOnEditorActionListener(new SearchEditorActionListener(this));

		webView = (WebView) rootView.findViewById(R.id.webView1);
		WebSettings settings = webView.getSettings();
		settings.setAllowFileAccess(true);
		settings.setBuiltInZoomControls(true);
		// The fixed search page loads as soon as the views are found, before loadData runs,
		// through AppUtils.hostUrl.
		webView.loadUrl(AppUtils.hostUrl("http://search.example/was5/web/search?token=1.1448005657207.19&channelid=280739"));

		webView.setWebViewClient(new SearchWebViewClient(this));

		firstDivider = rootView.findViewById(R.id.view1);
		secondDivider = rootView.findViewById(R.id.view2);

		firstTextView = (TextView) rootView.findViewById(R.id.textView1);
		secondTextView = (TextView) rootView.findViewById(R.id.textView2);
		znSearchLayout = (RelativeLayout) rootView.findViewById(R.id.search_zn);

		firstTabLayout = (RelativeLayout) rootView.findViewById(R.id.layout1);
		firstTabLayout.setOnClickListener(new SearchFirstTabClickListener(this));

		secondTabLayout = (RelativeLayout) rootView.findViewById(R.id.layout2);
		secondTabLayout.setOnClickListener(new SearchSecondTabClickListener(this));
	}

	@Override
	protected void setListeners() {
	}

	@Override
	protected void loadData() {
		// Only news loads up front, because a search needs a keyword first.
		loadNews(true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_add_more:
			// Repeats the search for the stored keyword at the current page with refresh false, so
			// the callback can tell it apart from a fresh search.
			searchMessages(keyword, false);
			break;
		case R.id.img_back:
			// Back opens NewMainActivity and finishes the host activity.
			startActivity(new Intent(getActivity(), NewMainActivity.class));
			getActivity().finish();
			break;
		default:
			break;
		}
	}

	private synchronized void loadNews(boolean refresh) {
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
		requestDataMap.put("pageSize", "20");

		RequestVo entity = new RequestVo();
		entity.context = context;
		System.out.println("news--start");
		entity.requestUrl = "http://203.0.113.10:7890/mobile_interface/news/MainNews.action";

		// Always asks for page 1 with 20 items; refresh is only passed on to SearchNewsCallback.
		requestDataMap.put("page", "1");
		requestDataMap.put("wordSize", wordSize + "");

		entity.jsonParser = new SearchMessageParser();
		entity.requestDataMap = requestDataMap;
		requestData(entity, new SearchNewsCallback(this, refresh));
	}

	
	public void searchMessages(String keyword, boolean refresh) {
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
		RequestVo entity = new RequestVo();
		entity.context = context;
		entity.requestUrl = "http://203.0.113.10:7890/mobile_interface/stationsearch/SearchMessage.action";
		entity.jsonParser = new SearchMessageParser();

		// Encodes the field this.keyword with the one-argument URLEncoder.encode, which uses the
		// platform default charset.
		requestDataMap.put("word", URLEncoder.encode(this.keyword));
		
		// The page number comes from the page field, and each page holds 10 items.
		requestDataMap.put("page", String.valueOf(page));
		requestDataMap.put("pageSize", "10");

		requestDataMap.put("wordSize", wordSize + "");
		entity.requestDataMap = requestDataMap;
		requestData(entity, new SearchNewsPagingCallback(this, refresh));
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps past the end of results, such as a footer row, do nothing.
		if (position >= results.size()) return;
		SearchMessageVo vo = results.get(position);
		Intent intent = new Intent();
		intent.setClass(context, HtmlUrlActivity.class);
		// Unlike SearchMessageActivity, the title is a fixed site search label rather than the
		// row's own title.
		intent.putExtra("titile_name", "站内搜索");
		intent.putExtra("url", vo.getHtmlUrl());
		startActivity(intent);
	}
}
