/*
 * Opens the tapped system-building row: the position indexes the activity's systemList, and that
 * row's HTML URL opens through openWebPage titled "制度建设". A position at or past the end of the
 * list is ignored rather than read.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 制度建设
 */

class SystemItemClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicActivity activity;

    SystemItemClickListener(AffairsPublicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.systemList.size()) return;
        NewsNoPictureVo vo = activity.systemList.get(position);
        activity.openWebPage("制度建设", vo.getHtmlUrl());
    }
}
