/*
 * Opens the tapped statistics row through fragment.openWebPage with the heading 统计资料, after
 * storing the row view's title tag in fragment.clickedTitle.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

/**
 * 统计资料条目点击监听事件
 */
class StatisticsClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicFragment fragment;

    StatisticsClickListener(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> par, View view, int position, long arg3) {
        // A tap on the load-more footer, or on any position past the list, returns here before
        // anything is read.
        if (position >= fragment.statisticsNewsList.size()) return;
        fragment.clickedTitle = view.getTag(R.string.votitle).toString();
        NewsNoPictureVo vo = fragment.statisticsNewsList.get(position);

        fragment.openWebPage("统计资料", vo.getHtmlUrl());
    }
}
