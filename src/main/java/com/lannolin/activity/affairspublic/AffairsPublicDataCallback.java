/*
 * Copies one page of a fetched result into the AffairsPublicFragment state for one tab: its total
 * count, its backing list, the load-more footer on its ListView, its adapter and its page counter.
 * The tab is read from fragment.currentTab when the callback is constructed, so each callback has
 * to be created at the moment its request is sent. Tabs 0, 1, 2, 4 and 5 are applied here field by
 * field, and tabs 6 to 9 are passed to fragment.showExtraPage. The callback keeps no state of its
 * own beyond that tab and only reads and writes fragment fields.
 */
package com.lannolin.activity.affairspublic;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.adapter.NewsNoPictureAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Applies one page of results to the tab that was current when the request was made. The map must
 * hold an ArrayList under "list" and an Integer under "count", or the casts throw.
 */
class AffairsPublicDataCallback implements BaseFragment.FragmentDataCallback<HashMap<String, Object>> {
    final AffairsPublicFragment fragment;
    private final int tab;

    AffairsPublicDataCallback(AffairsPublicFragment fragment) {
        this.fragment = fragment;
        this.tab = fragment.currentTab;
    }

    /**
     * The cache flag is not read, so a page loaded from cache is applied exactly like one from the
     * network, including the page counter increment.
     */
    @Override
    public void onResult(HashMap<String, Object> result, boolean cache) {
        // Raw ArrayList: its elements go into the typed news lists unchecked, so an element of the
        // wrong type only fails later, when a click listener reads it as NewsNoPictureVo.
        ArrayList list = (ArrayList) result.get("list");
        // A tab switch before the response lands still routes the page to the tab that asked for
        // it. Values with no case (for example 3) change nothing.
        switch (tab) {
            case 0:
                fragment.importantCount = (int) result.get("count");
                // Every tab replaces its list with this page: the fragment asks for page 1 when it
                // first shows a tab or refreshes it.
                fragment.importantNewsList.clear();
                fragment.importantNewsList.addAll(list);

                // Removing first and adding back only when needed keeps at most one copy of
                // footerView on the list. The footer stays only while fewer items are loaded than
                // the total: with count 25 and a page of 10, 10 < 25 keeps it; with count 8 and 8
                // items it is dropped.
                if (fragment.importantListView.getFooterViewsCount() > 0) {
                    fragment.importantListView.removeFooterView(fragment.footerView);
                }
                if (fragment.importantNewsList.size() < fragment.importantCount) {
                    fragment.importantListView.addFooterView(fragment.footerView);
                }

                // The adapter wraps the list object itself on the first page and is only notified
                // afterwards, so the list must be cleared and refilled in place; assigning a new
                // list would leave the adapter showing the old one.
                if (fragment.importantAdapter == null) {
                    fragment.importantAdapter = new NewsNoPictureAdapter(fragment.context,
                            fragment.importantNewsList);
                    fragment.importantListView.setAdapter(fragment.importantAdapter);
                } else {
                    fragment.importantAdapter.notifyDataSetChanged();
                }
                // Incremented after every applied result, whether or not the list grew, so an
                // empty page still advances it.
                fragment.importantPage++;
                break;
            // Tab 1 repeats the tab 0 steps on the policy-law fields.
            case 1:
                fragment.policyLawCount = (int) result.get("count");
                fragment.policyLawNewsList.clear();
                fragment.policyLawNewsList.addAll(list);

                if (fragment.policyLawListView.getFooterViewsCount() > 0) {
                    fragment.policyLawListView.removeFooterView(fragment.footerView);
                }
                if (fragment.policyLawNewsList.size() < fragment.policyLawCount) {
                    fragment.policyLawListView.addFooterView(fragment.footerView);
                }

                if (fragment.policyLawAdapter == null) {
                    fragment.policyLawAdapter = new NewsNoPictureAdapter(fragment.context,
                            fragment.policyLawNewsList);
                    fragment.policyLawListView.setAdapter(fragment.policyLawAdapter);
                } else {
                    fragment.policyLawAdapter.notifyDataSetChanged();
                }
                fragment.policyLawPage++;
                break;
            // Tab 2: same steps on the announcement fields.
            case 2:
                fragment.announcementCount = (int) result.get("count");
                fragment.announcementNewsList.clear();
                fragment.announcementNewsList.addAll(list);

                if (fragment.announcementListView.getFooterViewsCount() > 0) {
                    fragment.announcementListView.removeFooterView(fragment.footerView);
                }
                if (fragment.announcementNewsList.size() < fragment.announcementCount) {
                    fragment.announcementListView.addFooterView(fragment.footerView);
                }

                if (fragment.announcementAdapter == null) {
                    fragment.announcementAdapter = new NewsNoPictureAdapter(fragment.context,
                            fragment.announcementNewsList);
                    fragment.announcementListView.setAdapter(fragment.announcementAdapter);
                } else {
                    fragment.announcementAdapter.notifyDataSetChanged();
                }
                fragment.announcementPage++;
                break;
            // Tab 4: same steps on the statistics fields.
            case 4:
                fragment.statisticsCount = (int) result.get("count");
                fragment.statisticsNewsList.clear();
                fragment.statisticsNewsList.addAll(list);

                if (fragment.statisticsListView.getFooterViewsCount() > 0) {
                    fragment.statisticsListView.removeFooterView(fragment.footerView);
                }
                if (fragment.statisticsNewsList.size() < fragment.statisticsCount) {
                    fragment.statisticsListView.addFooterView(fragment.footerView);
                }

                if (fragment.statisticsAdapter == null) {
                    fragment.statisticsAdapter = new NewsNoPictureAdapter(fragment.context,
                            fragment.statisticsNewsList);
                    fragment.statisticsListView.setAdapter(fragment.statisticsAdapter);
                } else {
                    fragment.statisticsAdapter.notifyDataSetChanged();
                }
                fragment.statisticsPage++;
                break;
            // Tab 5: same steps on the recruitment fields.
            case 5:
                fragment.recruitmentCount = (int) result.get("count");
                fragment.recruitmentNewsList.clear();
                fragment.recruitmentNewsList.addAll(list);

                if (fragment.recruitmentListView.getFooterViewsCount() > 0) {
                    fragment.recruitmentListView.removeFooterView(fragment.footerView);
                }
                if (fragment.recruitmentNewsList.size() < fragment.recruitmentCount) {
                    fragment.recruitmentListView.addFooterView(fragment.footerView);
                }

                if (fragment.recruitmentAdapter == null) {
                    fragment.recruitmentAdapter = new NewsNoPictureAdapter(fragment.context,
                            fragment.recruitmentNewsList);
                    fragment.recruitmentListView.setAdapter(fragment.recruitmentAdapter);
                } else {
                    fragment.recruitmentAdapter.notifyDataSetChanged();
                }
                fragment.recruitmentPage++;
                break;
            // Tabs 6 to 9 share one path: the tab index, the page and its total count go to
            // showExtraPage instead of to fields named here.
            case 6:
            case 7:
            case 8:
            case 9:
                fragment.showExtraPage(tab, list, (int) result.get("count"), true);
                break;
        }

    }
}
