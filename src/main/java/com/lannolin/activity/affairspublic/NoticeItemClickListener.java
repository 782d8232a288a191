/*
 * Opens the tapped notice row: the position indexes list2, the list that type 1 results fill, and
 * that row's HTML URL goes to openWebPage titled "公告告示". Positions at or past the list end, like
 * the load-more footer row, are ignored.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 公告告示
 */

class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicActivity activity;

    NoticeItemClickListener(AffairsPublicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.list2.size()) return;
        NewsNoPictureVo vo = activity.list2.get(position);
        activity.openWebPage("公告告示", vo.getHtmlUrl());
    }
}
