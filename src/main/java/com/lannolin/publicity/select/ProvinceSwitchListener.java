/*
 * Switches the province screen to the other layout. It saves "1" under the whichUI preference,
 * then places a Select_Two_Activity fragment into content_frame. The fragment already tagged "abc"
 * is reused if the manager still holds it.
 */
package com.lannolin.publicity.select;

import android.view.View;

import com.lannolin.R;

class ProvinceSwitchListener implements View.OnClickListener {

	final ProvinceActivity activity;

	ProvinceSwitchListener(ProvinceActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.preferencesEditor.putString("whichUI", "1");
		// commit writes the preference synchronously before the fragment swap.
		activity.preferencesEditor.commit();
		activity.fragmentManager = activity.getActivity()
				.getSupportFragmentManager();

		Select_Two_Activity fragment = (Select_Two_Activity) activity.fragmentManager
				.findFragmentByTag("abc");

		if (fragment == null) {
			fragment = new Select_Two_Activity();
		}

		activity.fragmentManager.beginTransaction()
				.replace(R.id.content_frame, fragment, "abc").commit();
	}

}
