/*
 * Opens the tapped team-building row through fragment.openWebPage with the heading 队伍建设, first
 * saving the row view's title tag in fragment.clickedTitle.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

/**
 * 队伍建设条目点击监听事件
 */
class TeamBuildClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicFragment fragment;

    TeamBuildClickListener(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> par, View view, int position, long arg3) {
        // Rows past the loaded items, such as a footer, return early before the title tag or list
        // is read.
        if (position >= fragment.teamBuildNewsList.size()) return;
        fragment.clickedTitle = view.getTag(R.string.votitle).toString();
        NewsNoPictureVo vo = fragment.teamBuildNewsList.get(position);

        fragment.openWebPage("队伍建设", vo.getHtmlUrl());
    }
}
