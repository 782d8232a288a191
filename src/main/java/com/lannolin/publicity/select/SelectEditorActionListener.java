/*
 * On the keyboard's search action, hides the soft keyboard. If lawInput is not empty, it also
 * starts a QueryLawCount count query, whose success arrives on the activity handler as message 33
 * with the count as obj.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SelectEditorActionListener implements TextView.OnEditorActionListener {
	final SelectActivity activity;

	SelectEditorActionListener(SelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			if (!activity.lawInput.getText().toString().equals(""))
				activity.tabController.startCountQuery(activity.lawInput.getText().toString(),
						activity.areaCode, activity.handler,
						33, "QueryLawCount");
		}
		// Returning false leaves the action unconsumed, so the default handling still runs.
		return false;
	}
}
