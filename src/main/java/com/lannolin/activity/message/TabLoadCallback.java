/*
 * Applies one loaded batch to the fragment tab chosen by type. Types 1 and 2 ignore the batch
 * data: each shows one registration web view, loads its page and hides the other. Types 3 to 7
 * each follow one pattern on their own fields. They record the total count, optionally clear the
 * list, append the batch and toggle the load-more footer. Then they bind or refresh the adapter,
 * advance the page counter and hide both web views.
 */
package com.lannolin.activity.message;

import android.view.View;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.adapter.NewsNoPictureAdapter;
import com.lannolin.util.AppUtils;
import com.lannolin.vo.NewsNoPictureVo;

import java.util.ArrayList;
import java.util.HashMap;

class TabLoadCallback implements BaseFragment.FragmentDataCallback<HashMap<String, Object>> {
	/**
	 * Selects the branch in onResult: 1 and 2 are web view tabs, 3 to 7 are paged list tabs.
	 */
	private final int type;
	/**
	 * When true the tab's list is emptied first, so the batch replaces earlier rows; when false
	 * the batch is appended after them.
	 */
	private final boolean clearBeforeAdd;

    TabLoadCallback(SendMessageFragment fragment, int type, boolean clearBeforeAdd) {
        this.fragment = fragment;
        this.type = type;
        this.clearBeforeAdd = clearBeforeAdd;
    }

    /**
     * Fragment whose lists, adapters, counters and web views each branch changes.
     */
    final SendMessageFragment fragment;

    @Override
    public void onResult(HashMap<String, Object> data, boolean isCache) {
        ArrayList<NewsNoPictureVo> dataList = (ArrayList<NewsNoPictureVo>) data.get("list");
        // A type outside 1 to 7 matches no case, so the batch is dropped without any change.
        switch (type) {
            case 1:// 内资登记
                // GONE on the other web view takes it out of the layout entirely, unlike the
                // INVISIBLE used by the list tabs.
                fragment.nzdjWebView.setVisibility(View.VISIBLE);
                fragment.nzdjWebView.loadUrl(AppUtils.hostUrl("http://203.0.113.10:7890/api/file/mobile/domestic.html"));
                fragment.wzdjWebView.setVisibility(View.GONE);
                break;
            case 2:// 外资登记
                fragment.wzdjWebView.setVisibility(View.VISIBLE);
                fragment.wzdjWebView.loadUrl(AppUtils.hostUrl("http://203.0.113.10:7890/api/file/mobile_foreign/foreign.html"));
                fragment.nzdjWebView.setVisibility(View.GONE);
                break;
            case 3:// 商标申请
                // The total is read again on every batch, so the footer test below always uses the
                // latest count.
                fragment.sbsqCount =  (Integer) data.get("count");
                if (clearBeforeAdd) {
                    fragment.sbsqList.clear();
                }
                // Appending keeps rows from earlier batches ahead of the new ones, so row order
                // follows load order.
                fragment.sbsqList.addAll(dataList);
                // The footer is removed first so the load-more footer is never added twice to the
                // same view. Each list has a footer of its own.
                if (fragment.sbsqListView.getFooterViewsCount() > 0)
                    fragment.sbsqListView.removeFooterView(fragment.addMoreView(fragment.sbsqListView));
                // With sbsqCount 25 and batches of 10, sizes run 10, 20, 25; the footer is added
                // back after the first two batches and left off after the third, where 25 < 25
                // fails.
                if(fragment.sbsqList.size() < fragment.sbsqCount)
                    fragment.sbsqListView.addFooterView(fragment.addMoreView(fragment.sbsqListView));
                // The first batch creates and binds the adapter; getAdapter is then non-null, so
                // later batches only tell the stored sbsqAdapter that the data changed.
                if(fragment.sbsqListView.getAdapter() == null) {
                    fragment.sbsqAdapter = new NewsNoPictureAdapter(fragment.activity, fragment.sbsqList,
                            0);
                    fragment.sbsqListView.setAdapter(fragment.sbsqAdapter);
                }
                else
                    fragment.sbsqAdapter.notifyDataSetChanged();
                // sbsqPage advances once per delivered batch, whatever clearBeforeAdd was.
                fragment.sbsqPage++;
                // INVISIBLE hides both registration web views but, unlike GONE, keeps their layout
                // space.
                fragment.wzdjWebView.setVisibility(View.INVISIBLE);
                fragment.nzdjWebView.setVisibility(View.INVISIBLE);
                break;
            case 4:// 商标评审
                // Same sequence as type 3, applied to the sbps fields and sbpsListView.
                fragment.sbpsCount = (Integer) data.get("count");
                if (clearBeforeAdd) {
                    fragment.sbpsList.clear();
                }
                fragment.sbpsList.addAll(dataList);

                // The footer stays only while sbpsList holds fewer rows than sbpsCount.
                if (fragment.sbpsListView.getFooterViewsCount() > 0)
                    fragment.sbpsListView.removeFooterView(fragment.addMoreView(fragment.sbpsListView));
                if (fragment.sbpsList.size() < fragment.sbpsCount)
                    fragment.sbpsListView.addFooterView(fragment.addMoreView(fragment.sbpsListView));

                if(fragment.sbpsListView.getAdapter() == null) {
                    fragment.sbpsAdapter = new NewsNoPictureAdapter(fragment.activity, fragment.sbpsList, 0);
                    fragment.sbpsListView.setAdapter(fragment.sbpsAdapter);
                }
                else
                    fragment.sbpsAdapter.notifyDataSetChanged();
                fragment.sbpsPage++;
                fragment.wzdjWebView.setVisibility(View.INVISIBLE);
                fragment.nzdjWebView.setVisibility(View.INVISIBLE);
                break;
            case 5:// 市场管理
                // Same sequence as type 3, applied to the scgl fields and scglListView.
                fragment.scglCount = (Integer) data.get("count");
                if (clearBeforeAdd) {
                    fragment.scglList.clear();
                }
                fragment.scglList.addAll(dataList);

                if (fragment.scglListView.getFooterViewsCount() > 0)
                    fragment.scglListView.removeFooterView(fragment.addMoreView(fragment.scglListView));
                if (fragment.scglList.size() < fragment.scglCount)
                    fragment.scglListView.addFooterView(fragment.addMoreView(fragment.scglListView));

                if (fragment.scglListView.getAdapter() == null) {
                    fragment.scglAdapter = new NewsNoPictureAdapter(fragment.activity, fragment.scglList, 0);
                    fragment.scglListView.setAdapter(fragment.scglAdapter);
                } else
                    fragment.scglAdapter.notifyDataSetChanged();
                fragment.scglPage++;
                fragment.wzdjWebView.setVisibility(View.INVISIBLE);
                fragment.nzdjWebView.setVisibility(View.INVISIBLE);
                break;
            case 6:// 广告审批
                // Same sequence as type 3, applied to the ggsp fields and ggspListView.
                fragment.ggspCount = (Integer) data.get("count");
                if (clearBeforeAdd) {
                    fragment.ggspList.clear();
                }
                fragment.ggspList.addAll(dataList);

                if(fragment.ggspListView.getFooterViewsCount() > 0)
                    fragment.ggspListView.removeFooterView(fragment.addMoreView(fragment.ggspListView));
                if(fragment.ggspList.size() < fragment.ggspCount)
                    fragment.ggspListView.addFooterView(fragment.addMoreView(fragment.ggspListView));

                if(fragment.ggspListView.getAdapter() == null) {
                    fragment.ggspAdapter = new NewsNoPictureAdapter(fragment.activity, fragment.ggspList, 0);
                    fragment.ggspListView.setAdapter(fragment.ggspAdapter);
                }
                else
                    fragment.ggspAdapter.notifyDataSetChanged();
                fragment.ggspPage++;
                fragment.wzdjWebView.setVisibility(View.INVISIBLE);
                fragment.nzdjWebView.setVisibility(View.INVISIBLE);
                break;
            // Type 7 has no label comment but follows the same list pattern on the gtsydj fields
            // and gtsydjListView.
            case 7:
                fragment.gtsydjCount = (Integer) data.get("count");
                if (clearBeforeAdd) {
                    fragment.gtsydjList.clear();
                }
                fragment.gtsydjList.addAll(dataList);

                if(fragment.gtsydjListView.getFooterViewsCount() > 0)
                    fragment.gtsydjListView.removeFooterView(fragment.addMoreView(fragment.gtsydjListView));
                if(fragment.gtsydjList.size() < fragment.gtsydjCount)
                    fragment.gtsydjListView.addFooterView(fragment.addMoreView(fragment.gtsydjListView));

                if(fragment.gtsydjListView.getAdapter() == null) {
                    fragment.gtsydjAdapter = new NewsNoPictureAdapter(fragment.activity, fragment.gtsydjList, 0);
                    fragment.gtsydjListView.setAdapter(fragment.gtsydjAdapter);
                }
                else
                    fragment.gtsydjAdapter.notifyDataSetChanged();
                fragment.gtsydjPage++;
                fragment.wzdjWebView.setVisibility(View.INVISIBLE);
                fragment.nzdjWebView.setVisibility(View.INVISIBLE);
                break;
        }

    }

}
