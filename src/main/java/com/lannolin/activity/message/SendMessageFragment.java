/*
 * Drives a seven-tab screen whose current tab, held in currentTab (1 to 7), decides what loadMore,
 * refreshList and updateTabs act on. Tabs 1 and 2 each show one of two WebViews loading a fixed
 * page. Tabs 3 to 7 show list views filled page by page from one guide endpoint, which tells the
 * tabs apart by a type parameter from 0 to 6. The per-tab lists, page counters, counts, adapters
 * and list views are package-private so the item listeners, web clients and load callback in this
 * package can read and update them. initLayout must run before findViews and loadData, since it
 * creates rootView and reads wordSize.
 */
package com.lannolin.activity.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.adapter.NewsNoPictureAdapter;
import com.lannolin.adapter.SendMessageAdapter;
import com.lannolin.parser.NewsNoPictureParser;
import com.lannolin.util.AppUtils;
import com.lannolin.util.WebAppInterface;
import com.lannolin.vo.NewsNoPictureVo;
import com.lannolin.vo.RequestVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

@SuppressLint({ "SetJavaScriptEnabled", "InflateParams" })
public class SendMessageFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout progressLayout;
    private TextView nzdjTab;
    private TextView wzdjTab;
    private TextView sbsqTab;
    private TextView sbpsTab;
    private TextView scglTab;
    private TextView ggspTab;
    private TextView gtsydjTab;
    private ListView nzdjListView;
    private ListView wzdjListView;
    ListView sbsqListView;
    ListView sbpsListView;
    ListView scglListView;
    ListView ggspListView;
    ListView gtsydjListView;
    private NewsNoPictureAdapter nzdjAdapter;
    private NewsNoPictureAdapter wzdjAdapter;
    NewsNoPictureAdapter sbsqAdapter;
    NewsNoPictureAdapter sbpsAdapter;
    NewsNoPictureAdapter scglAdapter;
    NewsNoPictureAdapter ggspAdapter;
    NewsNoPictureAdapter gtsydjAdapter;
    ArrayList<NewsNoPictureVo> nzdjNews;
    ArrayList<NewsNoPictureVo> wzdjNews;
    // Keyed by list view, so each list gets its own footer instance; addMoreView fills it lazily.
    private final HashMap<ListView, View> addMoreViews = new HashMap<ListView, View>();
    WebView wzdjWebView;
    WebView nzdjWebView;
    ArrayList<NewsNoPictureVo> sbsqList;
    ArrayList<NewsNoPictureVo> sbpsList;
    ArrayList<NewsNoPictureVo> scglList;
    ArrayList<NewsNoPictureVo> ggspList;
    ArrayList<NewsNoPictureVo> gtsydjList;
    // Page counters start at 1. loadPage sends the current value as the page parameter, and
    // refreshList puts the active tab's counter back to 1.
    private int nzdjPage = 1;
    private int wzdjPage = 1;
    int sbsqPage = 1;
    int sbpsPage = 1;
    int scglPage = 1;
    int ggspPage = 1;
    int gtsydjPage = 1;
    // Active tab number from 1 to 7, starting at 1; in this class updateTabs runs only when a tab
    // is clicked.
    private int currentTab = 1;
    private ImageView backButton;
    private Button refreshButton;
    private SharedPreferences userPreferences;
    // Text-size setting read from preferences with a default of 1 and sent with every page
    // request.
    private int wordSize;
    private int nzdjCount;
    private int wzdjCount;
    int sbsqCount;
    int sbpsCount;
    int scglCount;
    int ggspCount;
    int gtsydjCount;
    protected SendMessageAdapter adapter;
    protected boolean flag;

    @Override
    protected void loadData() {
        // All seven lists are created before any request is made.
        nzdjNews = new ArrayList<NewsNoPictureVo>();
        wzdjNews = new ArrayList<NewsNoPictureVo>();
        sbsqList = new ArrayList<NewsNoPictureVo>();
        sbpsList = new ArrayList<NewsNoPictureVo>();
        scglList = new ArrayList<NewsNoPictureVo>();
        ggspList = new ArrayList<NewsNoPictureVo>();
        gtsydjList = new ArrayList<NewsNoPictureVo>();
        // Requests tab 1's page counter, still 1 at this point, as a first load.
        loadPage(true, 1);
    }

    @Override
    protected void initLayout(LayoutInflater inflater) {
        // Inflated without a parent. findViews looks up every view in this rootView, so the
        // inflation must come first.
        rootView = inflater.inflate(R.layout.send_message_activity, null);
        userPreferences = getActivity().getSharedPreferences("curuser", Activity.MODE_PRIVATE);
        wordSize = userPreferences.getInt("wordsize", 1);
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void findViews() {
        nzdjListView = (ListView) rootView.findViewById(R.id.lv_nzdj);
        wzdjListView = (ListView) rootView.findViewById(R.id.lv_wzdj);
        sbsqListView = (ListView) rootView.findViewById(R.id.lv_sbsq);
        sbpsListView = (ListView) rootView.findViewById(R.id.lv_sbps);
        scglListView = (ListView) rootView.findViewById(R.id.lv_scgl);
        ggspListView = (ListView) rootView.findViewById(R.id.lv_ggsp);
        gtsydjListView = (ListView) rootView.findViewById(R.id.lv_gtsydj);
        nzdjTab = (TextView) rootView.findViewById(R.id.tv_nzdj);
        wzdjTab = (TextView) rootView.findViewById(R.id.tv_wzdj);
        sbsqTab = (TextView) rootView.findViewById(R.id.tv_sbsq);
        sbpsTab = (TextView) rootView.findViewById(R.id.tv_sbps);
        scglTab = (TextView) rootView.findViewById(R.id.tv_scgl);
        ggspTab = (TextView) rootView.findViewById(R.id.tv_ggsp);
        gtsydjTab = (TextView) rootView.findViewById(R.id.tv_gtsydj);
        wzdjWebView = (WebView) rootView.findViewById(R.id.wv_wzdj);
        // The wzdj page gets JavaScript, no caching, and a bridge object exposed to its scripts as
        // "jsinter". Its links are handled by SendMessageWebViewClient and its chrome events by
        // MessageWebChromeClient.
        wzdjWebView.getSettings().setJavaScriptEnabled(true);
        wzdjWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wzdjWebView.addJavascriptInterface(new WebAppInterface(
                getActivity()), "jsinter");
        wzdjWebView.setWebViewClient(new SendMessageWebViewClient(this));
        wzdjWebView.setWebChromeClient(new MessageWebChromeClient(this));
        nzdjWebView = (WebView) rootView.findViewById(R.id.wv_nzdj);
        // The nzdj view gets JavaScript and no caching but no script bridge, and its links go
        // through MessageWebViewClient.
        nzdjWebView.getSettings().setJavaScriptEnabled(true);
        nzdjWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        nzdjWebView.setWebViewClient(new MessageWebViewClient(this));
        // These layout settings are taken from wzdjWebView, so they apply to that view only and
        // not to nzdjWebView.
        WebSettings webSettings = wzdjWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        progressLayout = (LinearLayout) rootView.findViewById(R.id.pb_ll);
        refreshButton = (Button) rootView.findViewById(R.id.btRefresh);
        backButton = (ImageView) rootView.findViewById(R.id.img_back);
    }

    /** The list's own "more" footer: one view can be the footer of one list only. */
    View addMoreView(ListView list) {
        // Repeated calls for the same list return the cached footer. Its button calls back into
        // onClick, which loads more for currentTab, not necessarily for the list that owns the
        // footer.
        View footer = addMoreViews.get(list);
        if (footer == null) {
            footer = View.inflate(activity, R.layout.add_more, null);
            footer.findViewById(R.id.btn_add_more).setOnClickListener(this);
            addMoreViews.put(list, footer);
        }
        return footer;
    }

    void openHtmlPage(String titleStr, String htmlUrl) {
        // Opens HtmlUrlActivity with the given title and address as extras, as
        // SendMessageItemClickListener does for a tapped tab 7 entry.
        Intent intent = new Intent();
        intent.setClass(activity, HtmlUrlActivity.class);
        intent.putExtra("titile_name", titleStr);
        intent.putExtra("url", htmlUrl);
        startActivity(intent);
    }

    @Override
    protected void setListeners() {
        backButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        nzdjTab.setOnClickListener(this);
        wzdjTab.setOnClickListener(this);
        sbsqTab.setOnClickListener(this);
        sbpsTab.setOnClickListener(this);
        scglTab.setOnClickListener(this);
        ggspTab.setOnClickListener(this);
        gtsydjTab.setOnClickListener(this);
        // Each list gets its own listener class, and tab 7's list uses
        // SendMessageItemClickListener.
        nzdjListView.setOnItemClickListener(new FirstListItemClickListener(this));
        wzdjListView.setOnItemClickListener(new SecondListItemClickListener(this));
        sbsqListView.setOnItemClickListener(new ThirdListItemClickListener(this));
        sbpsListView.setOnItemClickListener(new FourthListItemClickListener(this));
        scglListView.setOnItemClickListener(new FifthListItemClickListener(this));
        ggspListView.setOnItemClickListener(new SixthListItemClickListener(this));
        gtsydjListView.setOnItemClickListener(new SendMessageItemClickListener(this));
    }

    // Builds one page request for the given tab and hands it to requestData with a TabLoadCallback
    // that carries the tab and the loadFirst flag. synchronized makes calls on this fragment build
    // their requests one at a time; it does not wait for the response.
    private synchronized void loadPage(boolean loadFirst, int tabType) {
        // LinkedHashMap keeps insertion order, so parameters go out in the order they are put
        // here; cases 4 to 7 put page before type.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("pageSize", "10");
        RequestVo requestVo = new RequestVo();
        requestVo.context = activity;
        requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/guide/AppGuide.action";
        requestVo.jsonParser = new NewsNoPictureParser();
        // Tab n sends type n minus 1 together with that tab's page counter. For example, tab 4
        // with sbpsPage 2 and wordSize 1 gives pageSize=10, page=2, type=3, wordSize=1. A tab
        // number outside 1 to 7 sends neither type nor page.
        switch (tabType) {
        case 1:
            System.out.println("news--start");
            params.put("type", "0");
            params.put("page", String.valueOf(nzdjPage));
            break;
        case 2:
            params.put("type", "1");
            params.put("page", String.valueOf(wzdjPage));
            break;
        case 3:
            params.put("type", "2");
            params.put("page", String.valueOf(sbsqPage));
            break;
        case 4:
            params.put("page", String.valueOf(sbpsPage));
            params.put("type", "3");
            break;
        case 5:
            params.put("page", String.valueOf(scglPage));
            params.put("type", "4");
            break;
        case 6:
            params.put("page", String.valueOf(ggspPage));
            params.put("type", "5");
            break;
        case 7:
            params.put("page", String.valueOf(gtsydjPage));
            params.put("type", "6");
            break;
        }
        params.put("wordSize", String.valueOf(wordSize));
        requestVo.requestDataMap = params;
        requestData(requestVo, new TabLoadCallback(this, tabType, loadFirst));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Sent by the footer button that addMoreView wires to this listener.
        case R.id.btn_add_more:
            loadMore();
            break;
        case R.id.img_back:
            // Back opens NewMainActivity and finishes the hosting activity.
            startActivity(new Intent(getActivity(), NewMainActivity.class));
            getActivity().finish();
            break;
        case R.id.btRefresh:
            refreshList();
            break;
        case R.id.tv_nzdj:
            // Clicking the tab that is already active does nothing, so a tab click never reloads
            // the active tab; only the refresh button does that.
            if (currentTab != 1) {
                currentTab = 1;
                updateTabs();
            }
            break;
        case R.id.tv_wzdj:
            if (currentTab != 2) {
                currentTab = 2;
                updateTabs();
            }
            break;
        case R.id.tv_sbsq:
            if (currentTab != 3) {
                currentTab = 3;
                updateTabs();
            }
            break;
        case R.id.tv_sbps:
            if (currentTab != 4) {
                currentTab = 4;
                updateTabs();
            }
            break;
        case R.id.tv_scgl:
            if (currentTab != 5) {
                currentTab = 5;
                updateTabs();
            }
            break;
        case R.id.tv_ggsp:
            if (currentTab != 6) {
                currentTab = 6;
                updateTabs();
            }
            break;
        case R.id.tv_gtsydj:
            if (currentTab != 7) {
                currentTab = 7;
                updateTabs();
            }
            break;
        }
    }

    // Requests the active tab's current page counter as a follow-up load with loadFirst false. The
    // counter itself is not changed here.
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
        case 5:
            loadPage(false, 5);
            break;
        case 6:
            loadPage(false, 6);
            break;
        case 7:
            loadPage(false, 7);
            break;
        }
    }

    // Resets the active tab's counter to 1 before the request, so the first page is asked for
    // again with loadFirst true.
    private void refreshList() {
        switch (currentTab) {
        case 1:
            nzdjPage = 1;
            loadPage(true, 1);
            break;
        case 2:
            wzdjPage = 1;
            loadPage(true, 2);
            break;
        case 3:
            sbsqPage = 1;
            loadPage(true, 3);
            break;
        case 4:
            sbpsPage = 1;
            loadPage(true, 4);
            break;
        case 5:
            scglPage = 1;
            loadPage(true, 5);
            break;
        case 6:
            ggspPage = 1;
            loadPage(true, 6);
            break;
        case 7:
            gtsydjPage = 1;
            loadPage(true, 7);
            break;
        }
    }

    // Clears every tab's highlight and hides every list first, so only the tab chosen by
    // currentTab ends up highlighted and visible.
    private void updateTabs() {
        nzdjTab.setBackgroundDrawable(null);
        wzdjTab.setBackgroundDrawable(null);
        sbsqTab.setBackgroundDrawable(null);
        sbpsTab.setBackgroundDrawable(null);
        scglTab.setBackgroundDrawable(null);
        ggspTab.setBackgroundDrawable(null);
        gtsydjTab.setBackgroundDrawable(null);
        nzdjTab.setTextColor(getResources().getColor(R.color.white));
        wzdjTab.setTextColor(getResources().getColor(R.color.white));
        sbsqTab.setTextColor(getResources().getColor(R.color.white));
        sbpsTab.setTextColor(getResources().getColor(R.color.white));
        scglTab.setTextColor(getResources().getColor(R.color.white));
        ggspTab.setTextColor(getResources().getColor(R.color.white));
        gtsydjTab.setTextColor(getResources().getColor(R.color.white));
        nzdjListView.setVisibility(View.GONE);
        wzdjListView.setVisibility(View.GONE);
        sbsqListView.setVisibility(View.GONE);
        sbpsListView.setVisibility(View.GONE);
        scglListView.setVisibility(View.GONE);
        ggspListView.setVisibility(View.GONE);
        gtsydjListView.setVisibility(View.GONE);
        switch (currentTab) {
        case 1:
            nzdjTab.setBackgroundResource(R.drawable.tiltenav_bg);
            nzdjTab.setTextColor(getResources().getColor(R.color.blue));
            // Web tabs reload their page on every switch and hide the other web view with GONE;
            // they show no list.
            nzdjWebView.setVisibility(View.VISIBLE);
            nzdjWebView.loadUrl(AppUtils.hostUrl("http://203.0.113.10:7890/app_interface/file/app_mobile/main.html"));
            wzdjWebView.setVisibility(View.GONE);
            break;
        case 2:
            wzdjTab.setBackgroundResource(R.drawable.tiltenav_bg);
            wzdjTab.setTextColor(getResources().getColor(R.color.blue));
            wzdjWebView.setVisibility(View.VISIBLE);
            wzdjWebView.loadUrl(AppUtils.hostUrl("http://203.0.113.10:7890/app_interface/file/app_mobile_waizi/mainwaiziAnd.html"));
            nzdjWebView.setVisibility(View.GONE);
            break;
        case 3:
            sbsqTab.setBackgroundResource(R.drawable.tiltenav_bg);
            sbsqTab.setTextColor(getResources().getColor(R.color.blue));
            sbsqListView.setVisibility(View.VISIBLE);
            // List tabs hide both web views with INVISIBLE, which keeps their layout space, unlike
            // the GONE used for the web tabs.
            wzdjWebView.setVisibility(View.INVISIBLE);
            nzdjWebView.setVisibility(View.INVISIBLE);
            // A request is made only while the list has no adapter, so returning to a tab whose
            // list already has one sends no new request.
            if (sbsqListView.getAdapter() == null) {
                loadPage(true, 3);
            }
            break;
        case 4:
            sbpsTab.setBackgroundResource(R.drawable.tiltenav_bg);
            sbpsTab.setTextColor(getResources().getColor(R.color.blue));
            sbpsListView.setVisibility(View.VISIBLE);
            wzdjWebView.setVisibility(View.INVISIBLE);
            nzdjWebView.setVisibility(View.INVISIBLE);
            if (sbpsListView.getAdapter() == null) {
                loadPage(true, 4);
            }
            break;
        case 5:
            scglTab.setBackgroundResource(R.drawable.tiltenav_bg);
            scglTab.setTextColor(getResources().getColor(R.color.blue));
            scglListView.setVisibility(View.VISIBLE);
            wzdjWebView.setVisibility(View.INVISIBLE);
            nzdjWebView.setVisibility(View.INVISIBLE);
            if (scglListView.getAdapter() == null) {
                loadPage(true, 5);
            }
            break;
        case 6:
            ggspTab.setBackgroundResource(R.drawable.tiltenav_bg);
            ggspTab.setTextColor(getResources().getColor(R.color.blue));
            ggspListView.setVisibility(View.VISIBLE);
            wzdjWebView.setVisibility(View.INVISIBLE);
            nzdjWebView.setVisibility(View.INVISIBLE);
            if (ggspListView.getAdapter() == null) {
                loadPage(true, 6);
            }
            break;
        case 7:
            gtsydjTab.setBackgroundResource(R.drawable.tiltenav_bg);
            gtsydjTab.setTextColor(getResources().getColor(R.color.blue));
            gtsydjListView.setVisibility(View.VISIBLE);
            wzdjWebView.setVisibility(View.INVISIBLE);
            nzdjWebView.setVisibility(View.INVISIBLE);
            if (gtsydjListView.getAdapter() == null) {
                loadPage(true, 7);
            }
            break;
        }
    }
}
