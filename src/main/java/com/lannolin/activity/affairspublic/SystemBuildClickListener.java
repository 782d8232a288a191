/*
 * Opens the tapped system-building row through fragment.openWebPage with the heading 制度建设, after
 * saving the row view's title tag in fragment.clickedTitle.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

/**
 * 制度建设条目点击事件监听
 *
 */
class SystemBuildClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicFragment fragment;

    SystemBuildClickListener(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> par, View view, int position, long arg3) {
        // Any position at or past the list size, such as a footer row, is ignored so get stays in
        // range.
        if (position >= fragment.systemBuildNewsList.size()) return;
        fragment.clickedTitle = view.getTag(R.string.votitle).toString();
        NewsNoPictureVo vo = fragment.systemBuildNewsList.get(position);

        fragment.openWebPage("制度建设", vo.getHtmlUrl());
    }
}
