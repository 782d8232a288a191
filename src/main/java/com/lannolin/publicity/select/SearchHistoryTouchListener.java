/*
 * On any touch of the search field, shows the stored search history in the tip list and hides the
 * suggestion header. Returning false lets the field still handle the touch itself.
 */
package com.lannolin.publicity.select;

import android.view.MotionEvent;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class SearchHistoryTouchListener implements View.OnTouchListener {

	final SelectActivity activity;

	SearchHistoryTouchListener(SelectActivity activity) {

		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		TipAdapter tipAdapter = new TipAdapter(activity, AppUtils.lines);

		activity.tipListView.setAdapter(tipAdapter);

		activity.suggestHeader.setVisibility(View.GONE);
		activity.tipListView.setVisibility(View.VISIBLE);

		return false;
	}

}
