/*
 * Opens the tapped team-building row: the position indexes the activity's teamBuildList, and that
 * row's HTML URL opens through openWebPage titled "队伍建设". A position at or past the end of the
 * list is ignored rather than read.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 队伍建设
 */

class TeamBuildItemClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicActivity activity;

    TeamBuildItemClickListener(AffairsPublicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.teamBuildList.size()) return;
        NewsNoPictureVo vo = activity.teamBuildList.get(position);
        activity.openWebPage("队伍建设", vo.getHtmlUrl());
    }
}
