/*
 * Opens the attention screen from the province screen. AppUtils.loadAttention() runs first, so
 * whatever it loads is in place before AttentionActivty starts.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;

import com.lannolin.publicity.attion.AttentionActivty;
import com.lannolin.publicity.until.AppUtils;

class ProvinceAttentionClickListener implements View.OnClickListener
{
	final Bas_ProvinceActivity activity;

	ProvinceAttentionClickListener( Bas_ProvinceActivity provinceActivity )
	{
		activity = provinceActivity;
	}

	public void onClick( View v )
	{
		AppUtils.loadAttention();

		Intent intentA = new Intent( activity, AttentionActivty.class );
		activity.startActivity( intentA );
	}
}
