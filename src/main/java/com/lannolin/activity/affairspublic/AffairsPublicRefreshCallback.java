/*
 * Replaces the rows of one AffairsPublicActivity tab with a refresh result. It mirrors the
 * load-more callback except that each tab list is cleared before the new rows go in, and tabs 6 to
 * 9 are passed to showExtraPage with true. Footer, adapter and page handling then follow the same
 * pattern on the activity's fields.
 */
package com.lannolin.activity.affairspublic;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.adapter.NewsNoPictureAdapter;
import com.lannolin.vo.NewsNoPictureVo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * AffairsPublicActivity的刷新结果回调
 */

class AffairsPublicRefreshCallback implements BaseActivity.ActivityDataCallback<HashMap<String, Object>> {
    /**
     * Handles a refresh result. The target tab comes from activity.mode as read when this
     * callback was created, not from the value at delivery time.
     */
    final AffairsPublicActivity activity;
    /**
     * Tab selector: 0, 1, 3, 4 and 5 select list1 to list5, 6 to 9 go to showExtraPage, and any
     * other value is ignored.
     */
    private final int mode;

    AffairsPublicRefreshCallback(AffairsPublicActivity activity) {
        this.activity = activity;
        this.mode = activity.mode;
    }

    @Override
    public void onResult(HashMap<String, Object> map, boolean cache) {
        // The result must carry an ArrayList under "list" and an Integer under "count"; a missing
        // count throws NullPointerException on unboxing. Because clear runs before addAll, a null
        // list leaves the tab's list already emptied when addAll throws.
        ArrayList<NewsNoPictureVo> list = (ArrayList<NewsNoPictureVo>) map.get("list");
        // If the mode changes between request and delivery, the result still goes to the tab
        // that was selected when this callback was created.
        switch (mode) {
            case 0:
                activity.count1 = (int) map.get("count");
                // Clearing and refilling the same list object, rather than assigning a new one,
                // keeps adapter1 wrapping the list it was built on, so notifyDataSetChanged shows
                // the new rows.
                activity.list1.clear();
                activity.list1.addAll(list);
                if (activity.listView1.getFooterViewsCount() > 0) {
                    activity.listView1.removeFooterView(activity.loadMoreView);
                }
                // Example: a refresh of 10 rows with count1 at 40 gives 10 < 40, so the footer
                // returns; with count1 at 8 and 8 rows it stays removed.
                if (activity.list1.size() < activity.count1) {
                    activity.listView1.addFooterView(activity.loadMoreView);
                }
                if (activity.adapter1 == null) {
                    activity.adapter1 = new NewsNoPictureAdapter(activity.context, activity.list1);
                    activity.listView1.setAdapter(activity.adapter1);
                } else {
                    activity.adapter1.notifyDataSetChanged();
                }
                activity.page1++;
                break;
            // Cases 1, 3, 4 and 5 repeat the case 0 steps on list2 to list5 and their matching
            // views, adapters, counts and pages.
            case 1:
                activity.count2 = (int) map.get("count");
                activity.list2.clear();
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
            case 3:
                activity.count3 = (int) map.get("count");
                activity.list3.clear();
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
                activity.list4.clear();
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
                activity.list5.clear();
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
                // The extra tabs get true as the last argument, where the load-more callbacks pass
                // false.
                activity.showExtraPage(mode, list, (int) map.get("count"), true);
                break;

            // Mode 2 and values outside 0 to 9 leave every list unchanged, so the refresh result
            // is discarded.
            default:
                break;
        }
    }
}
