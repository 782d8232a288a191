/*
 * Shows the shared popup menu anchored to the clicked view, using the host activity of the
 * province screen as the context.
 */
package com.lannolin.publicity.select;

import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class ProvinceClickListener implements View.OnClickListener {

	final ProvinceActivity activity;

	ProvinceClickListener(ProvinceActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		AppUtils.showPopupMenu(v, activity.getActivity());
	}

}
