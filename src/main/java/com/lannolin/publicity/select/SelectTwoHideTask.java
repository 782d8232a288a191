/*
 * Hides the top layout with GONE, which also frees its space; it touches a view, so it must run on
 * the UI thread.
 */
package com.lannolin.publicity.select;

import android.view.View;

class SelectTwoHideTask implements Runnable
{
	final Bas_Select_Two_Activity activity;

	SelectTwoHideTask( Bas_Select_Two_Activity selectTwoActivity )
	{
		activity = selectTwoActivity;
	}

	public void run()
	{
		activity.topLayout.setVisibility( View.GONE );
	}
}
