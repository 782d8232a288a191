/*
 * On the keyboard's search action, hides the soft keyboard through the hosting activity and calls
 * searchEnterprise. Returning false lets the editor's default action handling continue.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class TwoEditorActionListener implements TextView.OnEditorActionListener {
	final Select_Two_Activity activity;

	TwoEditorActionListener(Select_Two_Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
		// Any other action id passes through with no effect.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			InputMethodManager imm = (InputMethodManager) activity
					.getActivity().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getActivity()
					.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			activity.searchEnterprise();
		}
		return false;
	}
}
