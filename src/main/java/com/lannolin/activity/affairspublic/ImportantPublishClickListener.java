/*
 * Opens the tapped important-release row through fragment.openWebPage with the heading 重要发布, after
 * recording the row view's title tag in fragment.clickedTitle.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

/**
 * 重要发布条目点击监听事件
 *
 */
class ImportantPublishClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicFragment fragment;

    ImportantPublishClickListener(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> par, View view, int position, long arg3) {
        // Any position at or past the list size, such as the load-more footer, is ignored before
        // any list access.
        if (position >= fragment.importantNewsList.size()) return;
        fragment.clickedTitle = view.getTag(R.string.votitle).toString();
        NewsNoPictureVo vo = fragment.importantNewsList.get(position);

        fragment.openWebPage("重要发布", vo.getHtmlUrl());
    }
}
