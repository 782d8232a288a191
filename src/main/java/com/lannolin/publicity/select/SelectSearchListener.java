/*
 * On the keyboard search action, hides the soft keyboard and runs the activity's search. Other
 * actions are ignored. Returning false in every case leaves the event to the field's default
 * editor handling.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SelectSearchListener implements TextView.OnEditorActionListener {

	final SelectActivity activity;

	SelectSearchListener(SelectActivity activity) {

		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			// The keyboard is hidden before the search starts, so results are not covered by it.
			activity.search();

		}

		return false;
	}

}
