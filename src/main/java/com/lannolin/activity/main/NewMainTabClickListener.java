/*
 * Tab grid click handler that reads the label text from the clicked cell's view holder tag and
 * opens the tab with that title.
 */
package com.lannolin.activity.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.lannolin.custom.gridview.GridItemHolder;

class NewMainTabClickListener implements OnItemClickListener {

    final NewMainActivity activity;

    NewMainTabClickListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Every cell view must carry a GridItemHolder tag, or this cast fails.
        GridItemHolder vh = (GridItemHolder) arg1.getTag();
        String tab_title = vh.getText().getText().toString();
        activity.openTab(tab_title);
    }
}
