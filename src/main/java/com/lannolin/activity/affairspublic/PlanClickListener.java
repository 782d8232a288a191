/*
 * Opens the tapped plan row through fragment.openWebPage with the heading 计划规划, storing the row
 * view's title tag in fragment.clickedTitle first.
 */
package com.lannolin.activity.affairspublic;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

/**
 * 计划规划条目点击监听事件
 */
class PlanClickListener implements AdapterView.OnItemClickListener {
    final AffairsPublicFragment fragment;

    PlanClickListener(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> par, View view, int position, long arg3) {
        // Positions beyond the loaded items, such as a footer row, return early so get never goes
        // out of range.
        if (position >= fragment.planNewsList.size()) return;
        fragment.clickedTitle = view.getTag(R.string.votitle).toString();
        NewsNoPictureVo vo = fragment.planNewsList.get(position);

        fragment.openWebPage("计划规划", vo.getHtmlUrl());
    }
}
