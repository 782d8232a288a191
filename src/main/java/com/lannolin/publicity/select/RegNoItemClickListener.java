/*
 * Copies the tapped suggestion into areaInput, reading it from the REGNO tag that TipAdapter sets,
 * and then hides the suggestion list.
 */
package com.lannolin.publicity.select;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;

class RegNoItemClickListener implements AdapterView.OnItemClickListener {
	final Select_Two_Activity activity;

	RegNoItemClickListener(Select_Two_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.areaInput.setText(view.getTag(R.string.REGNO).toString());
		activity.tipList.setVisibility(View.GONE);
	}
}
