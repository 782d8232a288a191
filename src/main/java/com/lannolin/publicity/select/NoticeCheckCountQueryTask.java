/*
 * Asks the server for the number of check records under the activity's areaCode and noticeId, and
 * reports the outcome to the activity's handler as a message code. ERRCODE "0" sends code 2 with
 * RESULT as the count text, and "-99" sends 99. Any other code, or a reply that can't be parsed,
 * sends 1, so each path posts one message for the handler to dismiss its dialog on.
 */
package com.lannolin.publicity.select;

import android.os.Message;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class NoticeCheckCountQueryTask implements Runnable
{

	final NoticeCheckeDeatel activity;

	NoticeCheckCountQueryTask( NoticeCheckeDeatel noticeeCheckeDeatel )
	{
		activity = noticeeCheckeDeatel;
	}

	public void run()
	{
		String areaResult = AppUtils.fetchData( "QueryNoticeChkCount?AreaCode=" + activity.areaCode + "&Id=" + activity.noticeId, activity );
		try
		{
			JSONObject extras = new JSONObject( areaResult );
			// getString throws here if ERRCODE is absent, so the error message is posted from the catch.
			if ( extras.getString( "ERRCODE" ).equals( "0" ) )
			{
				String countResult = extras.getString( "RESULT" );
				// A fresh Message carries the count text in obj; the handler turns it into the
				// total label and the page count.
				Message messageA = new Message();
				messageA.what = 2;
				messageA.obj = countResult;
				activity.handler.sendMessage( messageA );
			}
			else if ( extras.getString( "ERRCODE" ).equals( "-99" ) )
			{
				activity.handler.sendEmptyMessage( 99 );
			}
			else
			{
				activity.handler.sendEmptyMessage( 1 );
			}
		}
		catch ( JSONException e )
		{
			e.printStackTrace();
			activity.handler.sendEmptyMessage( 1 );
		}
	}

}
