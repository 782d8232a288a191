/*
 * Shows five picture-news channels as tabs, keeping per channel a ListView, item list, adapter,
 * total count and next-page index in parallel fields. loadData opens tab 0, and showTab swaps the
 * visible list and calls loadNews for a channel that has no adapter yet. loadNews picks the page,
 * builds the request with newsRequest and passes it to requestData with a replace callback on
 * refresh or an append callback for more, each told the tab. Item clicks go to one listener per
 * channel, each given this fragment.
 */
package com.lannolin.activity.picturereport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.adapter.NewsPictureAdapter;
import com.lannolin.parser.NewsPictureParser;
import com.lannolin.vo.NewsPictureVo;
import com.lannolin.vo.RequestVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/*
 * purpose: 图片报道：重要活动、监管执法、和谐服务、队伍建设、红盾风采五个频道，各为分页的图片新闻列表
 */
public class PicReportFragment extends BaseFragment implements View.OnClickListener
{
	/**
	 * The type PicStory.action is asked for, per channel. The code names none: the home carousel asks
	 * type 5, so the channels take the other types.
	 */
	static final String[] CHANNEL_TYPES = { "1", "2", "3", "4", "6" };

	View footerView;
	/**
	 * Fields named first to fifth belong to tab indexes 0 to 4. They are package-private, so the
	 * listeners and callbacks handed this fragment can reach them.
	 */
	ListView firstListView, secondListView, thirdListView, fourthListView, fifthListView;
	ArrayList<NewsPictureVo> firstNewsList = new ArrayList<NewsPictureVo>();
	ArrayList<NewsPictureVo> secondNewsList = new ArrayList<NewsPictureVo>();
	ArrayList<NewsPictureVo> thirdNewsList = new ArrayList<NewsPictureVo>();
	ArrayList<NewsPictureVo> fourthNewsList = new ArrayList<NewsPictureVo>();
	ArrayList<NewsPictureVo> fifthNewsList = new ArrayList<NewsPictureVo>();
	NewsPictureAdapter firstAdapter, secondAdapter, thirdAdapter, fourthAdapter, fifthAdapter;
	int firstTotalCount, secondTotalCount, thirdTotalCount, fourthTotalCount, fifthTotalCount;
	// The page each channel asks for next; the callbacks advance it after every page.
	int firstPageIndex = 1, secondPageIndex = 1, thirdPageIndex = 1, fourthPageIndex = 1, fifthPageIndex = 1;
	int currentTab;
	/**
	 * Tab views and list views share the channel order; findViews builds both arrays and showList
	 * walks them.
	 */
	private TextView[] tabViews;
	private ListView[] listViews;

	@Override
	@SuppressLint("InflateParams")
	protected void initLayout(LayoutInflater inflater)
	{
		rootView = inflater.inflate(R.layout.picturereport, null);
		// One "more" footer, moved by the callbacks to whichever channel still has pages.
		footerView = inflater.inflate(R.layout.add_more, null);
	}

	@Override
	protected void findViews()
	{
		firstListView = (ListView) rootView.findViewById(R.id.lv_zyhd);
		secondListView = (ListView) rootView.findViewById(R.id.lv_jgzf);
		thirdListView = (ListView) rootView.findViewById(R.id.lv_hxfw);
		fourthListView = (ListView) rootView.findViewById(R.id.lv_dwjs);
		fifthListView = (ListView) rootView.findViewById(R.id.lv_hdfc);
		// Both arrays must keep the order of CHANNEL_TYPES, since one tab index picks the list,
		// the tab view and the request type.
		listViews = new ListView[] { firstListView, secondListView, thirdListView, fourthListView, fifthListView };
		tabViews = new TextView[] { (TextView) rootView.findViewById(R.id.tv_zyhd),
				(TextView) rootView.findViewById(R.id.tv_jgzf), (TextView) rootView.findViewById(R.id.tv_hxfw),
				(TextView) rootView.findViewById(R.id.tv_dwjs), (TextView) rootView.findViewById(R.id.tv_hdfc) };
	}

	@Override
	protected void setListeners()
	{
		for (TextView tab : tabViews)
		{
			tab.setOnClickListener(this);
		}
		rootView.findViewById(R.id.btRefresh).setOnClickListener(this);
		// The footer is inflated apart from the layout, so its button gets its own listener; its
		// click reaches onClick and loads more for currentTab.
		footerView.findViewById(R.id.btn_add_more).setOnClickListener(this);
		firstListView.setOnItemClickListener(new PicReportFragmentFirstItemClickListener(this));
		secondListView.setOnItemClickListener(new PicReportFragmentSecondItemClickListener(this));
		thirdListView.setOnItemClickListener(new PicReportFragmentThirdItemClickListener(this));
		fourthListView.setOnItemClickListener(new PicReportFragmentFourthItemClickListener(this));
		fifthListView.setOnItemClickListener(new PicReportFragmentFifthItemClickListener(this));
	}

	@Override
	protected void loadData()
	{
		showTab(0);
	}

	@Override
	public void onClick(View v)
	{
		// Refresh reloads page 1 of the current tab, and the footer loads that tab's next page.
		// Any other click is matched by identity against the tab views.
		switch (v.getId())
		{
		case R.id.btRefresh:
			loadNews(currentTab, true);
			break;
		case R.id.btn_add_more:
			loadNews(currentTab, false);
			break;
		default:
			for (int i = 0; i < tabViews.length; i++)
			{
				if (v == tabViews[i])
				{
					showTab(i);
				}
			}
			break;
		}
	}

	/**
	 * Shows one channel's list; a channel not loaded yet asks for its first page.
	 */
	void showTab(int tab)
	{
		currentTab = tab;
		showList(listViews, tabViews, tab);
		// A missing adapter marks a channel never loaded. Once an adapter is attached, returning
		// to the tab keeps its list and sends no request.
		if (listViews[tab].getAdapter() == null)
		{
			loadNews(tab, true);
		}
	}

	/**
	 * refresh asks for page 1 and replaces the list; otherwise the channel's next page is appended.
	 */
	void loadNews(int tab, boolean refresh)
	{
		int page;
		// On refresh the channel's index is reset to 1 as well as sent; otherwise the stored index
		// goes out unchanged, e.g. thirdPageIndex 3 asks for page 3. Every tab other than 0 to 3
		// uses the fifth channel's index.
		switch (tab)
		{
		case 0:
			page = firstPageIndex = refresh ? 1 : firstPageIndex;
			break;
		case 1:
			page = secondPageIndex = refresh ? 1 : secondPageIndex;
			break;
		case 2:
			page = thirdPageIndex = refresh ? 1 : thirdPageIndex;
			break;
		case 3:
			page = fourthPageIndex = refresh ? 1 : fourthPageIndex;
			break;
		default:
			page = fifthPageIndex = refresh ? 1 : fifthPageIndex;
			break;
		}
		// tab must be 0 to 4, because newsRequest indexes CHANNEL_TYPES with it.
		RequestVo request = newsRequest(context, tab, page);
		if (refresh)
		{
			requestData(request, new PicReportFragmentReplaceCallback(this, tab));
		}
		else
		{
			requestData(request, new PicReportFragmentAppendCallback(this, tab));
		}
	}

	/**
	 * Shows the chosen channel's list and marks its tab.
	 */
	static void showList(ListView[] listViews, TextView[] tabViews, int tab)
	{
		// Only the chosen index is made visible and highlighted. tabViews must be at least as long
		// as listViews, since the loop over the lists indexes both arrays.
		for (int i = 0; i < listViews.length; i++)
		{
			listViews[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
			tabViews[i].setBackgroundResource(i == tab ? R.color.titlelan : R.color.white);
		}
	}

	/**
	 * One page of a channel: PicStory.action with the channel's type, 10 a page.
	 */
	static RequestVo newsRequest(Context context, int tab, int page)
	{
		RequestVo request = new RequestVo();
		request.context = context;
		request.requestUrl = "http://203.0.113.10:7890/app_interface/picnews/PicStory.action";
		request.jsonParser = new NewsPictureParser();
		// LinkedHashMap keeps the order type, page, pageSize; tab 1 at page 2 gives type 2, page
		// 2, pageSize 10.
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
		requestDataMap.put("type", CHANNEL_TYPES[tab]);
		requestDataMap.put("page", String.valueOf(page));
		requestDataMap.put("pageSize", "10");
		request.requestDataMap = requestDataMap;
		return request;
	}

	/**
	 * Opens an item's page, titled with its channel.
	 */
	void openNewsDetail(String sectionTitle, String htmlUrl, String title)
	{
		// Three extras go to HtmlUrlActivity: the channel as titile_name, the page address as url
		// and the item's own title as title.
		Intent intent = new Intent(context, HtmlUrlActivity.class);
		intent.putExtra("titile_name", sectionTitle);
		intent.putExtra("url", htmlUrl);
		intent.putExtra("title", title);
		startActivity(intent);
	}
}
