/*
 * After each edit of areaInput, acts on the length of the text once punctuation has been stripped
 * by AppUtils.stripPunctuation.
 */
package com.lannolin.publicity.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class SearchTextWatcher2 implements TextWatcher {
	final Select_Two_Activity activity;

	SearchTextWatcher2(Select_Two_Activity activity) {
		this.activity = activity;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void afterTextChanged(Editable s) {
		int num = AppUtils.stripPunctuation(
				activity.areaInput.getText().toString()).length();
		// Empty input shows the default AppUtils.lines tips.
		if (num == 0) {
			TipAdapter adapter = new TipAdapter(activity.getActivity(),
					AppUtils.lines);
			activity.tipList.setAdapter(adapter);
			activity.tipList.setVisibility(View.VISIBLE);
		}
		// Only lengths 2 to 4 start a suggestion fetch: "ab" gives 2 and fetches, while a length
		// of 1 or of 5 and more does nothing. itemList is cleared first because AutoNameLoader
		// appends to it.
		if ((num > 1) && (num < 5)) {
			activity.itemList.clear();
			new Thread(new AutoNameLoader(this)).start();
		}
	}
}
