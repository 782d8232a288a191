/*
 * Fetches one page of check records, 20 at a time, for the activity's areaCode, noticeId and
 * currentPage, and hands it to the activity's handler. On ERRCODE "0" the array is written to the
 * activity's noticeArray field and code 0 is posted. ERRCODE "-99" posts 99, and other codes post
 * 1.
 */
package com.lannolin.publicity.select;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class NoticeCheckPageQueryTask implements Runnable
{
	final NoticeCheckeDeatel activity;

	NoticeCheckPageQueryTask( NoticeCheckeDeatel noticeeCheckeDeatel )
	{
		activity = noticeeCheckeDeatel;
	}

	public void run()
	{
		String areaResult = AppUtils.fetchData( "QueryNoticeChkPage?AreaCode=" + activity.areaCode + "&Id=" + activity.noticeId + "&Page=" + activity.currentPage + "&Limit=20", activity );

		try
		{
			// A reply that isn't JSON, including "error", throws and is reported as a failure
			// (message 1) so the dialog is dismissed.
			JSONObject results = new JSONObject( areaResult );

			if ( AppUtils.getJsonString( results, "ERRCODE" ).equals( "0" ) )
			{
				// The array must be stored before message 0 is sent, because the handler builds
				// its adapter from noticeArray when that message arrives. A RESULT that is missing
				// or not an array throws, which posts 1 and leaves the previous array in place.
				activity.noticeArray = results.getJSONArray( "RESULT" );
				activity.handler.sendEmptyMessage( 0 );
			}
			else if ( AppUtils.getJsonString( results, "ERRCODE" ).equals( "-99" ) )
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
