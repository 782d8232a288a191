/*
 * Grid cell click handler. The cell at position 9 opens the activity's static link URL with an
 * ACTION_VIEW intent. Any other position opens the tab screen, passing that position as the index
 * extra.
 */
package com.lannolin.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class GridItemClickListener implements OnItemClickListener {

    final GridMainActivity activity;

    GridItemClickListener(GridMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int page, long id) {
        if (page == 9) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GridMainActivity.linkUrl));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(activity.context, MainTabActivity.class);
            // For example, tapping position 3 starts MainTabActivity with index 3.
            intent.putExtra("index", page);
            activity.startActivity(intent);
        }
    }
}
