/*
 * Runnable that builds the grid adapter from the activity's image and text lists. It sizes the
 * cells from the content layout height and the display width, then attaches the adapter to the
 * grid view.
 */
package com.lannolin.activity.main;

import android.view.Display;

import com.lannolin.adapter.GridAdapter;
import com.lannolin.util.AppUtils;

class GridAdapterSetupTask implements Runnable {

    final GridMainActivity activity;

    GridAdapterSetupTask(GridMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        activity.gridAdapter = new GridAdapter(activity.context, activity.gridImages, activity.gridTexts);
        // The content layout must already be laid out, because its height is zero before layout;
        // 80 dp is subtracted from that height.
        activity.gridAdapter.setGridHeight(activity.contentLayout.getHeight() - AppUtils.dpToPx(activity.context, 80.0F));
        activity.gridAdapter.setGridWidth(display.getWidth());
        activity.gridView.setAdapter(activity.gridAdapter);
    }
}
