/*
 * Opens the tapped recruitment row: the position indexes list5, the list that type 5 results fill,
 * and that row's HTML URL goes to openWebPage titled "人事招考". Positions at or past the list end,
 * like the load-more footer row, are ignored.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 人事招考
 */

class RecruitmentItemClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicActivity activity;

    RecruitmentItemClickListener(AffairsPublicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.list5.size()) return;
        NewsNoPictureVo vo = activity.list5.get(position);
        activity.openWebPage("人事招考", vo.getHtmlUrl());
    }
}
