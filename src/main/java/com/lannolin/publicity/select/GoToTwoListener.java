/*
 * Records whichUI as "1" in preferences and writes it with a synchronous commit. It then opens
 * Bas_Select_Two_Activity and finishes the province screen.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;

class GoToTwoListener implements View.OnClickListener {
	final Bas_ProvinceActivity activity;

	GoToTwoListener(Bas_ProvinceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.prefsEditor.putString("whichUI" ,"1");
		activity.prefsEditor.commit();
		Intent intent = new Intent(activity,
				Bas_Select_Two_Activity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
