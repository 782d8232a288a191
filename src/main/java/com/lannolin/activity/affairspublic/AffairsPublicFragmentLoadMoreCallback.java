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
     * Handles a load-more result for one tab of the fragment. type 0, 1, 2, 4 and 5 feed list1,
     * list2, list3, list4 and list5. Other values are dropped by default.
     */
    final AffairsPublicFragment fragment;
    private final int type;


    AffairsPublicFragmentLoadMoreCallback(AffairsPublicFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResult(HashMap<String, Object> map, boolean success) {
        // The map must hold "list" as an ArrayList of NewsNoPictureVo and "count" as an Integer.
        // If "count" is missing, unboxing throws NullPointerException.
        ArrayList<NewsNoPictureVo> list = (ArrayList<NewsNoPictureVo>) map.get("list");
        switch (type) {
            case 0:
                // count is the total number of items available, and it decides whether more pages
                // remain.
                fragment.count1 = (int) map.get("count");
                fragment.list1.addAll(list);
                // Removing the footer before the check below keeps the shared loadMoreView
                // attached at most once.
                if (fragment.listView1.getFooterViewsCount() > 0) {
                    fragment.listView1.removeFooterView(fragment.loadMoreView);
                }
                // The footer stays only while loaded items are fewer than count. For example, 15
                // of 40 keeps it and 40 of 40 drops it.
                if (fragment.list1.size() < fragment.count1) {
                    fragment.listView1.addFooterView(fragment.loadMoreView);
                }
                // The adapter wraps list1 itself and is created once. Later results only need
                // notifyDataSetChanged.
                if (fragment.adapter1 == null) {
                    fragment.adapter1 = new NewsNoPictureAdapter(fragment.context, fragment.list1);
                    fragment.listView1.setAdapter(fragment.adapter1);
                } else {
                    fragment.adapter1.notifyDataSetChanged();
                }
                // The page advances only after a result is delivered, so the next request asks for
                // the following page.
                fragment.page1++;
                break;

            // The remaining cases repeat these steps on their own fields.
            case 1:
                fragment.count2 = (int) map.get("count");
                fragment.list2.addAll(list);
                if (fragment.listView2.getFooterViewsCount() > 0) {
                    fragment.listView2.removeFooterView(fragment.loadMoreView);
                }
                if (fragment.list2.size() < fragment.count2) {
                    fragment.listView2.addFooterView(fragment.loadMoreView);
                }
                if (fragment.adapter2 == null) {
                    fragment.adapter2 = new NewsNoPictureAdapter(fragment.context, fragment.list2);
                    fragment.listView2.setAdapter(fragment.adapter2);
                } else {
                    fragment.adapter2.notifyDataSetChanged();
                }
                fragment.page2++;
                break;

            case 2:
                fragment.count3 = (int) map.get("count");
                fragment.list3.addAll(list);
                if (fragment.listView3.getFooterViewsCount() > 0) {
                    fragment.listView3.removeFooterView(fragment.loadMoreView);
                }
                if (fragment.list3.size() < fragment.count3) {
                    fragment.listView3.addFooterView(fragment.loadMoreView);
                }
                if (fragment.adapter3 == null) {
                    fragment.adapter3 = new NewsNoPictureAdapter(fragment.context, fragment.list3);
                    fragment.listView3.setAdapter(fragment.adapter3);
                } else {
                    fragment.adapter3.notifyDataSetChanged();
                }
                fragment.page3++;
                break;

            case 4:
                fragment.count4 = (int) map.get("count");
                fragment.list4.addAll(list);
                if (fragment.listView4.getFooterViewsCount() > 0) {
                    fragment.listView4.removeFooterView(fragment.loadMoreView);
                }
                if (fragment.list4.size() < fragment.count4) {
                    fragment.listView4.addFooterView(fragment.loadMoreView);
                }
                if (fragment.adapter4 == null) {
                    fragment.adapter4 = new NewsNoPictureAdapter(fragment.context, fragment.list4);
                    fragment.listView4.setAdapter(fragment.adapter4);
                } else {
                    fragment.adapter4.notifyDataSetChanged();
                }
                fragment.page4++;
                break;

            case 5:
                fragment.count5 = (int) map.get("count");
                fragment.list5.addAll(list);
                if (fragment.listView5.getFooterViewsCount() > 0) {
                    fragment.listView5.removeFooterView(fragment.loadMoreView);
                }
                if (fragment.list5.size() < fragment.count5) {
                    fragment.listView5.addFooterView(fragment.loadMoreView);
                }
                if (fragment.adapter5 == null) {
                    fragment.adapter5 = new NewsNoPictureAdapter(fragment.context, fragment.list5);
                    fragment.listView5.setAdapter(fragment.adapter5);
                } else {
                    fragment.adapter5.notifyDataSetChanged();
                }
                fragment.page5++;
                break;

            default:
                break;
        }
    }
}
