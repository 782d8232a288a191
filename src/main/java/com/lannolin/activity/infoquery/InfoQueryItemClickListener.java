/*
 * Menu tap handler for the info query fragment. Each list position opens a different screen
 * through a single Intent. The first entry chooses between two selection screens based on a stored
 * preference.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.publicity.select.Bas_ProvinceActivity;
import com.lannolin.publicity.select.Bas_Select_Two_Activity;

class InfoQueryItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final InfoQueryFragment fragment;

	InfoQueryItemClickListener(InfoQueryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		Intent intent = new Intent();
		// Positions follow the item order of the query menu; positions outside 0–5 do nothing.
		switch (position) {
		case 0:
			// A stored "whichUI" of "0", or no stored value since the default is "0", selects
			// Bas_ProvinceActivity; any other value selects Bas_Select_Two_Activity.
			if (fragment.prefs.getString("whichUI", "0").equals("0")) {
				intent.setClass(fragment.context, Bas_ProvinceActivity.class);
			} else {
				intent.setClass(fragment.context, Bas_Select_Two_Activity.class);
			}
			// Only this entry and 在线办事 keep the hosting activity open; the other entries finish it after
			// starting the next screen.
			fragment.startActivity(intent);
			break;
		case 1:
			intent.setClass(fragment.context, QueryDirectSellActivity.class);
			fragment.startActivity(intent);
			// Finishing after startActivity means the new screen takes the host's place instead of
			// stacking above it.
			fragment.getActivity().finish();
			break;
		case 2:
			intent.setClass(fragment.context, DisclaimerActivity.class);
			// DisclaimerActivity receives an int extra named type with the value 1.
			intent.putExtra("type", 1);
			fragment.startActivity(intent);
			fragment.getActivity().finish();
			break;
		case 3:
			intent.setClass(fragment.context, TrainPeopleActivity.class);
			fragment.startActivity(intent);
			fragment.getActivity().finish();
			break;
		case 4:
			intent.setClass(fragment.context, BranchSearchActivity.class);
			fragment.startActivity(intent);
			fragment.getActivity().finish();
			break;
		case 5:
			intent.setClass(fragment.context, OnlineWorkActivity.class);
			fragment.startActivity(intent);
			break;
		}
	}
}
