/*
 * Runs the company search when the keyboard's search action fires, hiding the soft keyboard first;
 * other editor actions only fall through to the return.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SelectTwoEditorActionListener implements TextView.OnEditorActionListener
{
	final Bas_Select_Two_Activity activity;

	SelectTwoEditorActionListener( Bas_Select_Two_Activity selectTwoActivity )
	{
		activity = selectTwoActivity;
	}

	public boolean onEditorAction( TextView view, int actionId, KeyEvent event )
	{
		if ( actionId == EditorInfo.IME_ACTION_SEARCH )
		{
			InputMethodManager imm = (InputMethodManager) activity.getSystemService( Context.INPUT_METHOD_SERVICE );
			// The focused view supplies the window token; if getCurrentFocus() returns null, this
			// line throws before the search runs.
			imm.hideSoftInputFromWindow( activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS );

			activity.searchCompany();
		}
		// Returning false reports the action as not consumed, so the editor's default handling
		// still follows.
		return false;
	}
}
