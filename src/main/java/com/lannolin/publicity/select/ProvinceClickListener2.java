/*
 * Opens the shared AppUtils popup menu for the clicked view, with the province activity as its
 * context.
 */
package com.lannolin.publicity.select;

import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class ProvinceClickListener2 implements View.OnClickListener {
	final Bas_ProvinceActivity activity;

	ProvinceClickListener2(Bas_ProvinceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppUtils.showPopupMenu(v, activity);
	}
}
