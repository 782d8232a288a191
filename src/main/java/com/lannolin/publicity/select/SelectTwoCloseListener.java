/*
 * Closes the second search screen by finishing its activity when the bound view is clicked.
 */
package com.lannolin.publicity.select;

import android.view.View;

class SelectTwoCloseListener implements View.OnClickListener
{
	final Bas_Select_Two_Activity activity;

	SelectTwoCloseListener( Bas_Select_Two_Activity selectTwoActivity )
	{
		super();
		activity = selectTwoActivity;
	}

	public void onClick( View v )
	{
		activity.finish();
	}
}
