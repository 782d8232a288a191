/*
 * Opens the tapped annual-report row: the position indexes the activity's annualReportList, and
 * that row's HTML URL opens through openWebPage titled "年度报告". A position at or past the end of
 * the list is ignored rather than read.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 年度报告
 */

class AnnualReportItemClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicActivity activity;

    AnnualReportItemClickListener(AffairsPublicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.annualReportList.size()) return;
        NewsNoPictureVo vo = activity.annualReportList.get(position);
        activity.openWebPage("年度报告", vo.getHtmlUrl());
    }
}
