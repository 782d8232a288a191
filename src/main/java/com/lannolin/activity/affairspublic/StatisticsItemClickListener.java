/*
 * Opens the tapped statistics row: the position indexes list4, the list that type 4 results fill,
 * and that row's HTML URL goes to openWebPage titled "统计资料". Positions at or past the list end,
 * like the load-more footer row, are ignored.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 统计资料
 */

class StatisticsItemClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicActivity activity;

    StatisticsItemClickListener(AffairsPublicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.list4.size()) return;
        NewsNoPictureVo vo = activity.list4.get(position);
        activity.openWebPage("统计资料", vo.getHtmlUrl());
    }
}
