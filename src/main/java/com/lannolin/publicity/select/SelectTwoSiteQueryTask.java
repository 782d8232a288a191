/*
 * Sends the same site report as the province screen, but with AppUtils.sessionCookie in the IMEI
 * parameter. The reply goes to AppUtils.extras, and code 2 makes SelectTwoHandler2 highlight the
 * listed areas. An "error" or non-JSON reply posts nothing.
 */
package com.lannolin.publicity.select;

import android.os.Build;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SelectTwoSiteQueryTask implements Runnable
{
	final Bas_Select_Two_Activity activity;

	SelectTwoSiteQueryTask( Bas_Select_Two_Activity selectTwoActivity )
	{
		activity = selectTwoActivity;
	}

	public void run()
	{
		String areaResult = AppUtils.fetchData( "QuerySite?OS=Android;" + Build.MANUFACTURER + ";" + Build.MODEL + "&IMEI=" + AppUtils.sessionCookie, activity );

		try
		{
			if ( !areaResult.equals( "error" ) )
			{
				AppUtils.extras = new JSONObject( areaResult );
				activity.handler.sendEmptyMessage( 2 );
			}
		}
		catch ( JSONException e )
		{
			e.printStackTrace();
		}
	}
}
