/*
 * Opens the tapped policy row: the position indexes list3, the list that type 3 results fill, and
 * that row's HTML URL goes to openWebPage titled "政策法规". Positions at or past the list end, like
 * the load-more footer row, are ignored.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

/**
 * 政策法规
 */

class PolicyLawItemClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicActivity activity;

    PolicyLawItemClickListener(AffairsPublicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.list3.size()) return;
        NewsNoPictureVo vo = activity.list3.get(position);
        activity.openWebPage("政策法规", vo.getHtmlUrl());
    }
}
