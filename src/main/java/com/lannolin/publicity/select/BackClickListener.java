/*
 * Finishes the owning screen when the view this listener is attached to is clicked.
 */
package com.lannolin.publicity.select;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final Bas_ProvinceActivity activity;

	BackClickListener(Bas_ProvinceActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}

}
