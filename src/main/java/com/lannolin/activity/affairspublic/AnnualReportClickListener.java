/*
 * Opens the tapped annual-report row through fragment.openWebPage with the heading 年度报告, first
 * saving the row view's title tag in fragment.clickedTitle.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

/**
 * 年度报告条目点击监听事件
 */
class AnnualReportClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicFragment fragment;

    AnnualReportClickListener(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> par, View view, int position, long arg3) {
        // A position at or past the list size, such as a footer row, returns early so get never
        // goes out of range.
        if (position >= fragment.annualReportNewsList.size()) return;
        fragment.clickedTitle = view.getTag(R.string.votitle).toString();
        NewsNoPictureVo vo = fragment.annualReportNewsList.get(position);

        fragment.openWebPage("年度报告", vo.getHtmlUrl());
    }
}
