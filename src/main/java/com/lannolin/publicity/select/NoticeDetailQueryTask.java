package com.lannolin.publicity.select;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class NoticeDetailQueryTask implements Runnable
{
	final NoticeDeatel activity;
	private final String areaCode;
	private final String noticeId;
	private final String itemType;

	NoticeDetailQueryTask( NoticeDeatel noticeDeatel, String area, String id, String itemId )
	{
		activity = noticeDeatel;
		areaCode = area;
		noticeId = id;
		itemType = itemId;
	}

	public void run()
	{
		String areaResult = AppUtils.fetchData( "QueryNoticeDetail?AreaCode=" + areaCode + "&Id=" + noticeId + "&Item=" + itemType, activity );

		try
		{
			// A reply that isn't JSON throws and is reported like any other error reply.
			JSONObject extras = new JSONObject( areaResult );
			if ( AppUtils.getJsonString( extras, "ERRCODE" ).equals( "0" ) )
			{
				// Only &lt; and &gt; are unescaped, so "&lt;p&gt;" becomes "<p>". The result
				// overwrites noticeHtml for the handler.
				activity.noticeHtml = extras.getString( "RESULT" ).replace( "&lt;", "<" ).replace( "&gt;", ">" );
				activity.handler.sendEmptyMessage( 0 );
			}
			else if ( AppUtils.getJsonString( extras, "ERRCODE" ).equals( "-99" ) )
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
