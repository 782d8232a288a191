/*
 * Opens AppUtils' popup menu anchored on the clicked view, passing the second search screen's
 * activity.
 */
package com.lannolin.publicity.select;

import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class SelectTwoViewClickListener implements View.OnClickListener
{
	final Bas_Select_Two_Activity activity;

	SelectTwoViewClickListener( Bas_Select_Two_Activity selectTwoActivity )
	{
		activity = selectTwoActivity;
	}

	public void onClick( View v )
	{
		AppUtils.showPopupMenu( v, activity );
	}
}
