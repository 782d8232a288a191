/*
 * Opens the tapped entry of tab 7's list in HtmlUrlActivity with a fixed title and hides both of
 * the fragment's web views.
 */
package com.lannolin.activity.message;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsNoPictureVo;

class SendMessageItemClickListener implements AdapterView.OnItemClickListener {
    final SendMessageFragment fragment;

    SendMessageItemClickListener(SendMessageFragment sendMessageFragment) {
        super();
        fragment = sendMessageFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // A click on a position past the data, such as an appended footer row, is ignored.
        if (position >= fragment.gtsydjList.size()) return;
        NewsNoPictureVo news = fragment.gtsydjList.get(position);
        fragment.openHtmlPage("\u4E2A\u4F53\u79C1\u8425\u767B\u8BB0", news.getHtmlUrl());
        fragment.wzdjWebView.setVisibility(View.INVISIBLE);
        fragment.nzdjWebView.setVisibility(View.INVISIBLE);
    }
}
