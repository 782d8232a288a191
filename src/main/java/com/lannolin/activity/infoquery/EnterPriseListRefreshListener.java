package com.lannolin.activity.infoquery;

import android.view.View;

/**
 * Refresh button handler that asks the list activity to fetch again via loadList(false).
 */
class EnterPriseListRefreshListener implements View.OnClickListener {
	final EnterPriseListActivity activity;

	EnterPriseListRefreshListener(EnterPriseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.loadList(false);
	}
}
