/*
 * Handles the keyboard search action on the check input field. It hides the soft keyboard and, if
 * the field holds text, asks the tab controller to start a QueryCheckCount query whose total
 * reaches the handler as message 55.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SelectCheckCountListener implements TextView.OnEditorActionListener {

	final SelectActivity activity;

	SelectCheckCountListener(SelectActivity activity) {

		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// An empty field starts no query, so the loading state and lists stay as they are.
			if (!activity.checkInput.getText().toString().equals("")) {
				activity.tabController.startCountQuery(activity.checkInput.getText()
						.toString(), activity.areaCode, activity.handler, 55,
						"QueryCheckCount");
			}

		}

		// Returning false leaves the event to the field's default editor handling.
		return false;
	}

}
