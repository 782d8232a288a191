/*
 * Runs the same five picture-news channels as a standalone activity, with the same per-channel
 * fields and the same path. loadData opens tab 0, showTab loads a channel the first time it is
 * shown, and loadNews sends the request through requestData to a replace or append callback given
 * this activity and the tab. It reuses PicReportFragment's static showList and newsRequest, so
 * both screens show and request channels alike; items open through openHtmlPage.
 */
package com.lannolin.activity.picturereport;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.adapter.NewsPictureAdapter;
import com.lannolin.vo.NewsPictureVo;
import com.lannolin.vo.RequestVo;

import java.util.ArrayList;

/*
 * purpose: 图片报道（单独的Activity版本），与PicReportFragment相同的五个频道
 */
public class PicReportItemActivity extends BaseActivity implements View.OnClickListener
{
	View footerView;
	/**
	 * Fields named first to fifth belong to tab indexes 0 to 4. They are package-private so the
	 * listeners and callbacks handed this activity can reach them.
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
	private TextView[] tabViews;
	private ListView[] listViews;

	@Override
	@SuppressLint("InflateParams")
	protected void initLayout()
	{
		setContentView(R.layout.picturereport);
		// One "more" footer, moved by the callbacks to whichever channel still has pages.
		footerView = getLayoutInflater().inflate(R.layout.add_more, null);
	}

	@Override
	protected void findViews()
	{
		firstListView = (ListView) findViewById(R.id.lv_zyhd);
		secondListView = (ListView) findViewById(R.id.lv_jgzf);
		thirdListView = (ListView) findViewById(R.id.lv_hxfw);
		fourthListView = (ListView) findViewById(R.id.lv_dwjs);
		fifthListView = (ListView) findViewById(R.id.lv_hdfc);
		// The order must match CHANNEL_TYPES in PicReportFragment, because one index picks the
		// list, the tab and the request type.
		listViews = new ListView[] { firstListView, secondListView, thirdListView, fourthListView, fifthListView };
		tabViews = new TextView[] { (TextView) findViewById(R.id.tv_zyhd),
				(TextView) findViewById(R.id.tv_jgzf), (TextView) findViewById(R.id.tv_hxfw),
				(TextView) findViewById(R.id.tv_dwjs), (TextView) findViewById(R.id.tv_hdfc) };
	}

	@Override
	protected void setListeners()
	{
		for (TextView tab : tabViews)
		{
			tab.setOnClickListener(this);
		}
		findViewById(R.id.btRefresh).setOnClickListener(this);
		// The footer is inflated apart from the content view, so its button needs its own
		// listener. The click routes into onClick and loads more for currentTab.
		footerView.findViewById(R.id.btn_add_more).setOnClickListener(this);
		firstListView.setOnItemClickListener(new PicReportItemFirstClickListener(this));
		secondListView.setOnItemClickListener(new PicReportItemSecondClickListener(this));
		thirdListView.setOnItemClickListener(new PicReportItemThirdClickListener(this));
		fourthListView.setOnItemClickListener(new PicReportItemFourthClickListener(this));
		fifthListView.setOnItemClickListener(new PicReportItemFifthClickListener(this));
	}

	@Override
	protected void loadData()
	{
		showTab(0);
	}

	@Override
	public void onClick(View v)
	{
		// Refresh sends page 1 of currentTab and the footer sends the next page. Other clicks find
		// their tab by identity in tabViews.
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
		PicReportFragment.showList(listViews, tabViews, tab);
		// A list without an adapter has never been loaded. After one is attached, switching back
		// shows the kept list without a request.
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
		// Refresh resets the channel's index to 1 and sends it; otherwise the stored index goes
		// out, e.g. secondPageIndex 4 asks for page 4. Tabs above 3 use the fifth channel.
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
		RequestVo request = PicReportFragment.newsRequest(context, tab, page);
		if (refresh)
		{
			requestData(request, new PicReportItemReplaceCallback(this, tab));
		}
		else
		{
			requestData(request, new PicReportItemAppendCallback(this, tab));
		}
	}

	/**
	 * Opens an item's page, titled with its channel.
	 */
	void openHtmlPage(String title, String url)
	{
		// Unlike the fragment, the title extra here is always the text -, and the title passed in
		// goes out as titile_name.
		Intent in = new Intent();
		in.setClass(context, HtmlUrlActivity.class);
		in.putExtra("titile_name", title);
		in.putExtra("url", url);
		in.putExtra("title", "-");
		startActivity(in);
	}
}
