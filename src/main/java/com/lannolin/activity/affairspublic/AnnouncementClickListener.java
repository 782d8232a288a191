/*
 * Opens the tapped announcement through fragment.openWebPage with the heading 公告告示, after storing
 * the row view's title tag in fragment.clickedTitle.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

/**
 * 公告告示条目点击监听
 *
 */
class AnnouncementClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicFragment fragment;

    AnnouncementClickListener(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> par, View view, int position, long arg3) {
        // Rows past the loaded items, such as the load-more footer, return here before the tag or
        // the list is read.
        if (position >= fragment.announcementNewsList.size()) return;
        fragment.clickedTitle = view.getTag(R.string.votitle).toString();
        NewsNoPictureVo vo = fragment.announcementNewsList.get(position);

        fragment.openWebPage("公告告示", vo.getHtmlUrl());
    }
}
