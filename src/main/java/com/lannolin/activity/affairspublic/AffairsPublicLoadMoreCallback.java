/*
 * Applies one page of load-more results to a tab of AffairsPublicActivity. The rows from the
 * result map are appended to the tab's list, and the shared loadMoreView footer is removed and
 * re-added only while rows are still missing. The tab's adapter is created once and then notified,
 * and the tab's page counter advances. Tabs 6 to 9 are passed to showExtraPage instead, and all
 * state is held by the activity.
 */
package com.lannolin.activity.affairspublic;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.adapter.NewsNoPictureAdapter;
import com.lannolin.vo.NewsNoPictureVo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * AffairsPublicActivity的加载更多结果回调
 */

class AffairsPublicLoadMoreCallback implements BaseActivity.ActivityDataCallback<HashMap<String, Object>> {
    final AffairsPublicActivity activity;
    /**
     * Tab selector fixed at construction: 0, 1, 3, 4 and 5 pick list1 to list5 in that order, 6 to
     * 9 go to showExtraPage, and 2 has no case.
     */
    private final int type;


    AffairsPublicLoadMoreCallback(AffairsPublicActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResult(HashMap<String, Object> map, boolean cache) {
        // The map must carry an ArrayList under "list" and an Integer under "count"; a missing
        // count throws NullPointerException on unboxing, and a null list throws at addAll for the
        // list tabs.
        ArrayList<NewsNoPictureVo> list = (ArrayList<NewsNoPictureVo>) map.get("list");
        switch (type) {
            case 0:
                // count1 is replaced by the latest total, while the new rows are appended to list1
                // after those already loaded.
                activity.count1 = (int) map.get("count");
                activity.list1.addAll(list);
                if (activity.listView1.getFooterViewsCount() > 0) {
                    activity.listView1.removeFooterView(activity.loadMoreView);
                }
                // Example: with count1 at 30 and list1 at 20 rows after this page, the footer
                // returns; when list1 reaches 30 it stays removed.
                if (activity.list1.size() < activity.count1) {
                    activity.listView1.addFooterView(activity.loadMoreView);
                }
                // The adapter wraps list1 itself, so after the first result only
                // notifyDataSetChanged is needed to show appended rows.
                if (activity.adapter1 == null) {
                    activity.adapter1 = new NewsNoPictureAdapter(activity.context, activity.list1);
                    activity.listView1.setAdapter(activity.adapter1);
                } else {
                    activity.adapter1.notifyDataSetChanged();
                }
                // The page counter advances once per delivered result, whether or not the result
                // held any rows.
                activity.page1++;
                break;

            case 1:
                activity.count2 = (int) map.get("count");
                activity.list2.addAll(list);
                if (activity.listView2.getFooterViewsCount() > 0) {
                    activity.listView2.removeFooterView(activity.loadMoreView);
                }
                if (activity.list2.size() < activity.count2) {
                    activity.listView2.addFooterView(activity.loadMoreView);
                }
                if (activity.adapter2 == null) {
                    activity.adapter2 = new NewsNoPictureAdapter(activity.context, activity.list2);
                    activity.listView2.setAdapter(activity.adapter2);
                } else {
                    activity.adapter2.notifyDataSetChanged();
                }
                activity.page2++;
                break;

            // Type 3 fills the third list set; type 2 has no case and reaches default.
            case 3:
                activity.count3 = (int) map.get("count");
                activity.list3.addAll(list);
                if (activity.listView3.getFooterViewsCount() > 0) {
                    activity.listView3.removeFooterView(activity.loadMoreView);
                }
                if (activity.list3.size() < activity.count3) {
                    activity.listView3.addFooterView(activity.loadMoreView);
                }
                if (activity.adapter3 == null) {
                    activity.adapter3 = new NewsNoPictureAdapter(activity.context, activity.list3);
                    activity.listView3.setAdapter(activity.adapter3);
                } else {
                    activity.adapter3.notifyDataSetChanged();
                }
                activity.page3++;
                break;

            case 4:
                activity.count4 = (int) map.get("count");
                activity.list4.addAll(list);
                if (activity.listView4.getFooterViewsCount() > 0) {
                    activity.listView4.removeFooterView(activity.loadMoreView);
                }
                if (activity.list4.size() < activity.count4) {
                    activity.listView4.addFooterView(activity.loadMoreView);
                }
                if (activity.adapter4 == null) {
                    activity.adapter4 = new NewsNoPictureAdapter(activity.context, activity.list4);
                    activity.listView4.setAdapter(activity.adapter4);
                } else {
                    activity.adapter4.notifyDataSetChanged();
                }
                activity.page4++;
                break;

            case 5:
                activity.count5 = (int) map.get("count");
                activity.list5.addAll(list);
                if (activity.listView5.getFooterViewsCount() > 0) {
                    activity.listView5.removeFooterView(activity.loadMoreView);
                }
                if (activity.list5.size() < activity.count5) {
                    activity.listView5.addFooterView(activity.loadMoreView);
                }
                if (activity.adapter5 == null) {
                    activity.adapter5 = new NewsNoPictureAdapter(activity.context, activity.list5);
                    activity.listView5.setAdapter(activity.adapter5);
                } else {
                    activity.adapter5.notifyDataSetChanged();
                }
                activity.page5++;
                break;

            case 6:
            case 7:
            case 8:
            case 9:
                // The extra tabs are delegated with false as the last argument; the refresh
                // callback passes true for the same tabs.
                activity.showExtraPage(type, list, (int) map.get("count"), false);
                break;

            // Type 2 and values outside 0 to 9 are dropped without touching any list, footer or
            // page field.
            default:
                break;
        }
    }
}
