/*
 * Moves the fragment's map camera to a fixed location at zoom level 18 when the first or second
 * contact row is tapped; other rows only look up their item.
 */
package com.lannolin.activity.saicinfo;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.CameraUpdateFactory;
import com.lannolin.vo.SaicContactVo;

class SaicInfoFragmentContactClickListener implements AdapterView.OnItemClickListener {
	
	final SaicInfoFragment fragment;
	
	SaicInfoFragmentContactClickListener(SaicInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		SaicContactVo vo = (SaicContactVo) fragment.contacts.get(position);
		// Only positions 0 and 1 have coordinates, FIRST_LATLNG and SECOND_LATLNG on
		// SaicInfoFragment.
		if (position == 0) {
			fragment.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(SaicInfoFragment.FIRST_LATLNG, 18));
		} else if (position == 1) {
			fragment.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(SaicInfoFragment.SECOND_LATLNG, 18));
		}
	}
}
