/*
 * Opens the attention screen from the second search screen. AppUtils.loadAttention() runs first,
 * so whatever it loads is in place before AttentionActivty starts.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;

import com.lannolin.publicity.attion.AttentionActivty;
import com.lannolin.publicity.until.AppUtils;

class SelectTwoAttentionClickListener implements View.OnClickListener
{
	final Bas_Select_Two_Activity activity;

	SelectTwoAttentionClickListener( Bas_Select_Two_Activity selectTwoActivity )
	{
		activity = selectTwoActivity;
	}

	public void onClick( View v )
	{
		AppUtils.loadAttention();

		Intent intentA = new Intent( activity, AttentionActivty.class );
		activity.startActivity( intentA );
	}
}
