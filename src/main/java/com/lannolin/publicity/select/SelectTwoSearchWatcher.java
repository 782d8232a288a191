/*
 * Watches edits in the search box and decides, from the length of the text after
 * AppUtils.stripPunctuation, whether to show the AppUtils.lines list, start a suggestion fetch, or
 * do nothing.
 */
package com.lannolin.publicity.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class SelectTwoSearchWatcher implements TextWatcher
{
	final Bas_Select_Two_Activity activity;

	SelectTwoSearchWatcher( Bas_Select_Two_Activity selectTwoActivity )
	{
		activity = selectTwoActivity;
	}

	public void onTextChanged( CharSequence s, int start, int before, int count )
	{
	}

	public void beforeTextChanged( CharSequence s, int start, int count, int after )
	{
	}

	public void afterTextChanged( Editable s )
	{
		String keyword = activity.searchEdit.getText().toString();
		keyword = AppUtils.stripPunctuation( keyword );

		int keywordLength = keyword.length();

		// An empty box, including one left empty after stripping, shows the AppUtils.lines list.
		if ( keywordLength == 0 )
		{
			TipAdapter adapter = new TipAdapter( activity, AppUtils.lines );
			activity.suggestionList.setAdapter( adapter );
			activity.suggestionList.setVisibility( View.VISIBLE );
		}

		// Only 2 to 4 characters start a fetch: "ab" does, while "a" and "abcde" don't. The list
		// is cleared first because the task only appends to it.
		if ( keywordLength > 1 && keywordLength < 5 )
		{
			activity.suggestions.clear();

			new Thread( new SelectTwoAutoNameTask( this ) ).start();
		}
	}
}
