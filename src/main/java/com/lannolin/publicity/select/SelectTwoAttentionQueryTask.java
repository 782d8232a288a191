/*
 * Sends the followed enterprises in AppUtils.attentionRows to QueryAttention and stores the JSON
 * reply in AppUtils.settings. It then posts code 3, which makes SelectTwoHandler2 show imageView01
 * when settings has any entry. An "error" reply, or one that isn't a JSON object, leaves settings
 * unchanged and posts nothing.
 */
package com.lannolin.publicity.select;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SelectTwoAttentionQueryTask implements Runnable
{
	final Bas_Select_Two_Activity activity;

	SelectTwoAttentionQueryTask( Bas_Select_Two_Activity selectTwoActivity )
	{
		activity = selectTwoActivity;
	}

	public void run()
	{
		String REGNO = "";
		String ENTID = "";
		String AREACODE = "";
		String ALTDATE = "";

		String connectorB = ",";
		// Each row must have at least nine entries. Columns 1, 6, 7 and 8 are joined into comma
		// lists, so numbers "A" and "B" give "A,B,", and the trailing comma is cut before sending.
		for ( String[] sData : AppUtils.attentionRows )
		{
			REGNO += sData[1] + connectorB;
			AREACODE += sData[6] + connectorB;
			ALTDATE += sData[7] + connectorB;
			ENTID += sData[8] + connectorB;
		}

		String settingResult = "";
		// With no rows substring(0, -1) would throw, so the empty-parameter query is sent instead.
		if ( AppUtils.attentionRows.size() > 0 )
			settingResult = AppUtils.fetchData( "QueryAttention?AreaCode=" + AREACODE.substring( 0, AREACODE.length() - 1 ) + "&EntId=" + ENTID.substring( 0, ENTID.length() - 1 ) + "&EntNo=" + REGNO.substring( 0, REGNO.length() - 1 ) + "&AltDate=" + ALTDATE.substring( 0, ALTDATE.length() - 1 ), activity );
		else
			settingResult = AppUtils.fetchData( "QueryAttention?AreaCode=&EntId=&EntNo=&AltDate=", activity );

		try
		{
			if ( !settingResult.equals( "error" ) )
			{
				AppUtils.settings = new JSONObject( settingResult );
				activity.handler.sendEmptyMessage( 3 );
			}
		}
		catch ( JSONException e )
		{
			e.printStackTrace();
		}
	}
}
