/*
 * Sends the followed enterprises in AppUtils.attentionRows to QueryAttention, stores the JSON
 * reply in AppUtils.settings, then posts code 1 to the province activity's handler. An "error"
 * reply, or one that isn't a JSON object, leaves settings unchanged and posts nothing.
 */
package com.lannolin.publicity.select;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ProvinceAttentionQueryTask implements Runnable
{
	final Bas_ProvinceActivity activity;

	ProvinceAttentionQueryTask( Bas_ProvinceActivity provinceActivity )
	{
		activity = provinceActivity;
	}

	public void run()
	{
		String REGNO = "";
		String ENTID = "";
		String AREACODE = "";
		String ALTDATE = "";

		String connectorA = ",";
		// Each row must have at least nine entries. Columns 1, 6, 7 and 8 are joined into comma
		// lists, so rows with numbers "A" and "B" give "A,B,", and the trailing comma is cut
		// before sending.
		for ( String[] sData : AppUtils.attentionRows )
		{
			REGNO += sData[1] + connectorA;
			AREACODE += sData[6] + connectorA;
			ALTDATE += sData[7] + connectorA;
			ENTID += sData[8] + connectorA;
		}

		String attentionResult = "";
		// With no rows the lists are empty and substring(0, -1) would throw, so the query is sent
		// with empty parameters instead.
		if ( AppUtils.attentionRows.size() > 0 )
			attentionResult = AppUtils.fetchData( "QueryAttention?AreaCode=" + AREACODE.substring( 0, AREACODE.length() - 1 ) + "&EntId=" + ENTID.substring( 0, ENTID.length() - 1 ) + "&EntNo=" + REGNO.substring( 0, REGNO.length() - 1 ) + "&AltDate=" + ALTDATE.substring( 0, ALTDATE.length() - 1 ), activity );
		else
			attentionResult = AppUtils.fetchData( "QueryAttention?AreaCode=&EntId=&EntNo=&AltDate=", activity );

		try
		{
			if ( !attentionResult.equals( "error" ) )
			{
				AppUtils.settings = new JSONObject( attentionResult );
				activity.handler.sendEmptyMessage( 1 );
			}
		}
		catch ( JSONException e )
		{
			e.printStackTrace();
		}
	}
}
