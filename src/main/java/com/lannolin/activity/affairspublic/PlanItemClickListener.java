/*
 * Opens the tapped plan row: the position indexes the activity's planList, and that row's HTML URL
 * opens through openWebPage titled "计划规划". A position at or past the end of the list is ignored
 * rather than read.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 计划规划
 */

class PlanItemClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicActivity activity;

    PlanItemClickListener(AffairsPublicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.planList.size()) return;
        NewsNoPictureVo vo = activity.planList.get(position);
        activity.openWebPage("计划规划", vo.getHtmlUrl());
    }
}
