package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

/**
 * 人事招考
 */

class RecruitmentClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicFragment fragment;

    RecruitmentClickListener(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position >= fragment.recruitmentNewsList.size()) return;
        // Each data row view must carry a tag under R.string.votitle, or toString throws
        // NullPointerException; the load-more footer row, which has none, is ignored above. The
        // title is stored before the page opens.
        fragment.clickedTitle = view.getTag(R.string.votitle).toString();
        NewsNoPictureVo vo = fragment.recruitmentNewsList.get(position);
        fragment.openWebPage("人事招考", vo.getHtmlUrl());
    }
}
