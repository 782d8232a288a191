/*
 * Applies one page of load-more results to a tab of AffairsPublicFragment. For the list tabs it
 * appends the rows from the result map to that tab's list and puts footerView back only while
 * fewer rows are loaded than the reported count. It then builds the tab's NewsNoPictureAdapter on
 * the first result or refreshes it afterwards, and finally advances the tab's page counter. Tabs 6
 * to 9 are handed to the fragment's showExtraPage. Every list, adapter, count and page field lives
 * on the fragment; the callback keeps only the fragment and its tab type.
 */
package com.lannolin.activity.affairspublic;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.adapter.NewsNoPictureAdapter;
import com.lannolin.vo.NewsNoPictureVo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * AffairsPublicFragment的加载更多结果回调
 */

class AffairsPublicFragmentLoadMoreCallback implements BaseFragment.FragmentDataCallback<HashMap<String, Object>> {
    /**
     * Handles a load-more result for one tab of the fragment. type 0, 1, 2, 4 and 5 feed
     * importantNewsList, policyLawNewsList, announcementNewsList, statisticsNewsList and
     * recruitmentNewsList; 6 to 9 the plan, system-building, annual-report and team-building lists.
     * Other values are dropped by default.
     */
    final AffairsPublicFragment fragment;
    /**
     * Tab selector fixed at construction: a result goes to the tab named when the callback was
     * built, whichever tab is showing when it arrives.
     */
    private final int type;


    AffairsPublicFragmentLoadMoreCallback(AffairsPublicFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResult(HashMap<String, Object> map, boolean cache) {
        // The map must hold an ArrayList of NewsNoPictureVo under "list" and an Integer under
        // "count". The cast is unchecked, a missing count fails the unboxing cast with
        // NullPointerException, and a null list does the same at addAll in the list cases.
        ArrayList<NewsNoPictureVo> list = (ArrayList<NewsNoPictureVo>) map.get("list");
        switch (type) {
            case 0:
                // count is the total number of rows the tab can offer; each result replaces the
                // earlier value rather than adding to it.
                fragment.importantCount = (int) map.get("count");
                // Rows are appended after the pages already shown; nothing checks for duplicates,
                // so a page delivered twice appears twice.
                fragment.importantNewsList.addAll(list);
                // Removing the footer before the check below keeps footerView
                // attached at most once.
                if (fragment.importantListView.getFooterViewsCount() > 0) {
                    fragment.importantListView.removeFooterView(fragment.footerView);
                }
                // Example: with count 25 and 20 rows loaded after this append, 20 < 25 and the
                // footer returns for another page; once an append brings the list to 25 the check
                // fails and the footer stays off.
                if (fragment.importantNewsList.size() < fragment.importantCount) {
                    fragment.importantListView.addFooterView(fragment.footerView);
                }
                // The adapter wraps importantNewsList itself and is created once. Later results
                // only need notifyDataSetChanged.
                if (fragment.importantAdapter == null) {
                    fragment.importantAdapter = new NewsNoPictureAdapter(fragment.context, fragment.importantNewsList);
                    fragment.importantListView.setAdapter(fragment.importantAdapter);
                } else {
                    fragment.importantAdapter.notifyDataSetChanged();
                }
                // The counter moves up one per delivered result, even when list is empty, so it
                // counts results received rather than rows.
                fragment.importantPage++;
                break;

            // Cases 1, 2, 4 and 5 repeat the case 0 steps on their own list, list view, adapter,
            // count and page fields, all using the one footerView.
            case 1:
                fragment.policyLawCount = (int) map.get("count");
                fragment.policyLawNewsList.addAll(list);
                if (fragment.policyLawListView.getFooterViewsCount() > 0) {
                    fragment.policyLawListView.removeFooterView(fragment.footerView);
                }
                if (fragment.policyLawNewsList.size() < fragment.policyLawCount) {
                    fragment.policyLawListView.addFooterView(fragment.footerView);
                }
                if (fragment.policyLawAdapter == null) {
                    fragment.policyLawAdapter = new NewsNoPictureAdapter(fragment.context, fragment.policyLawNewsList);
                    fragment.policyLawListView.setAdapter(fragment.policyLawAdapter);
                } else {
                    fragment.policyLawAdapter.notifyDataSetChanged();
                }
                fragment.policyLawPage++;
                break;

            case 2:
                fragment.announcementCount = (int) map.get("count");
                fragment.announcementNewsList.addAll(list);
                if (fragment.announcementListView.getFooterViewsCount() > 0) {
                    fragment.announcementListView.removeFooterView(fragment.footerView);
                }
                if (fragment.announcementNewsList.size() < fragment.announcementCount) {
                    fragment.announcementListView.addFooterView(fragment.footerView);
                }
                if (fragment.announcementAdapter == null) {
                    fragment.announcementAdapter = new NewsNoPictureAdapter(fragment.context, fragment.announcementNewsList);
                    fragment.announcementListView.setAdapter(fragment.announcementAdapter);
                } else {
                    fragment.announcementAdapter.notifyDataSetChanged();
                }
                fragment.announcementPage++;
                break;

            case 4:
                fragment.statisticsCount = (int) map.get("count");
                fragment.statisticsNewsList.addAll(list);
                if (fragment.statisticsListView.getFooterViewsCount() > 0) {
                    fragment.statisticsListView.removeFooterView(fragment.footerView);
                }
                if (fragment.statisticsNewsList.size() < fragment.statisticsCount) {
                    fragment.statisticsListView.addFooterView(fragment.footerView);
                }
                if (fragment.statisticsAdapter == null) {
                    fragment.statisticsAdapter = new NewsNoPictureAdapter(fragment.context, fragment.statisticsNewsList);
                    fragment.statisticsListView.setAdapter(fragment.statisticsAdapter);
                } else {
                    fragment.statisticsAdapter.notifyDataSetChanged();
                }
                fragment.statisticsPage++;
                break;

            case 5:
                fragment.recruitmentCount = (int) map.get("count");
                fragment.recruitmentNewsList.addAll(list);
                if (fragment.recruitmentListView.getFooterViewsCount() > 0) {
                    fragment.recruitmentListView.removeFooterView(fragment.footerView);
                }
                if (fragment.recruitmentNewsList.size() < fragment.recruitmentCount) {
                    fragment.recruitmentListView.addFooterView(fragment.footerView);
                }
                if (fragment.recruitmentAdapter == null) {
                    fragment.recruitmentAdapter = new NewsNoPictureAdapter(fragment.context, fragment.recruitmentNewsList);
                    fragment.recruitmentListView.setAdapter(fragment.recruitmentAdapter);
                } else {
                    fragment.recruitmentAdapter.notifyDataSetChanged();
                }
                fragment.recruitmentPage++;
                break;

            case 6:
            case 7:
            case 8:
            case 9:
                // The extra tabs are laid out by the fragment itself; this callback only passes
                // the raw rows, the total and false as the last argument.
                fragment.showExtraPage(type, list, (int) map.get("count"), false);
                break;

            // Type 3 and values outside 0 to 9 land here: the result is discarded and no list,
            // footer or page counter changes.
            default:
                break;
        }
    }
}
