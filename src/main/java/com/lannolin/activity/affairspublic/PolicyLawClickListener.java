/*
 * Opens the tapped policy-law row through fragment.openWebPage with the heading 政策法规, after
 * keeping the row view's title tag in fragment.clickedTitle.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

/**
 * 政策法规条目点击监听事件
 */
class PolicyLawClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicFragment fragment;

    PolicyLawClickListener(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> par, View view, int position, long arg3) {
        // The load-more footer sits past the last item; taps there, or at any position beyond the
        // list, are dropped here.
        if (position >= fragment.policyLawNewsList.size()) return;
        fragment.clickedTitle = view.getTag(R.string.votitle).toString();
        NewsNoPictureVo vo = fragment.policyLawNewsList.get(position);

        fragment.openWebPage("政策法规", vo.getHtmlUrl());
    }
}
