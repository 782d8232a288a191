/*
 * On each touch, slides the headers out the first time and shows the AppUtils.lines list.
 */
package com.lannolin.publicity.select;

import android.view.MotionEvent;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class SelectTwoTouchListener implements View.OnTouchListener
{
	final Bas_Select_Two_Activity activity;

	SelectTwoTouchListener( Bas_Select_Two_Activity selectTwoActivity )
	{
		activity = selectTwoActivity;
	}

	public boolean onTouch( View v, MotionEvent event )
	{
		// pendingState 0 means the headers haven't slid out yet; setting it to 1 keeps later
		// touches from sliding them again.
		if ( activity.pendingState == 0 )
		{
			activity.pendingState = 1;
			activity.slideOutHeaders();
		}

		TipAdapter adapter = new TipAdapter( activity, AppUtils.lines );
		activity.suggestionList.setAdapter( adapter );
		activity.suggestionList.setVisibility( View.VISIBLE );
		// Returning false leaves the event unconsumed, so the touched view still handles it.
		return false;
	}
}
