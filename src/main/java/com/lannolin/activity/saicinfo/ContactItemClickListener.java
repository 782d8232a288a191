/*
 * Centres the activity's map on the tapped contact row: row 0 on FIRST_LATLNG and row 1 on
 * SECOND_LATLNG, both at zoom 18. Other rows do nothing.
 */
package com.lannolin.activity.saicinfo;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.CameraUpdateFactory;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
	
	final SaicInfoActivity activity;
	
	ContactItemClickListener(SaicInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Positions are list rows, so the contact list must keep these two places first.
		if (position == 0) {
			activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(SaicInfoFragment.FIRST_LATLNG, 18));
		} else if (position == 1) {
			activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(SaicInfoFragment.SECOND_LATLNG, 18));
		}
	}
}
