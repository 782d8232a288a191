/*
 * Reports the device to QuerySite as "Android;maker;model" plus the given IMEI. The JSON reply is
 * stored in AppUtils.extras and code 0 is posted to the province activity's handler. An "error" or
 * non-JSON reply posts nothing and keeps the earlier extras.
 */
package com.lannolin.publicity.select;

import android.os.Build;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ProvinceSiteQueryTask implements Runnable
{
	final Bas_ProvinceActivity activity;
	private final String imei;

	ProvinceSiteQueryTask( Bas_ProvinceActivity provinceActivity, String IMEI )
	{
		activity = provinceActivity;
		imei = IMEI;
	}

	public void run()
	{
		String siteResult = AppUtils.fetchData( "QuerySite?OS=Android;" + Build.MANUFACTURER + ";" + Build.MODEL + "&IMEI=" + imei, activity );

		try
		{
			if ( !siteResult.equals( "error" ) )
			{
				AppUtils.extras = new JSONObject( siteResult );
				activity.handler.sendEmptyMessage( 0 );
			}
		}
		catch ( JSONException e )
		{
			e.printStackTrace();
		}
	}
}
