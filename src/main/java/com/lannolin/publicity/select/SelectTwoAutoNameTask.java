/*
 * Fetches up to five name suggestions for the text in the search box and appends them to the
 * activity's suggestions list. It then posts code 1 so SelectTwoHandler2 shows the list. An
 * "error" or non-array reply posts 0, which shows a toast. SelectTwoSearchWatcher clears the list
 * before starting each task; this task only appends.
 */
package com.lannolin.publicity.select;

import android.net.Uri;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;

class SelectTwoAutoNameTask implements Runnable
{
	final SelectTwoSearchWatcher watcher;

	SelectTwoAutoNameTask( SelectTwoSearchWatcher selectTwoSearchWatcher )
	{
		watcher = selectTwoSearchWatcher;
	}

	public void run()
	{
		// waits half a second off the UI thread, so typing is not held up
		try
		{
			Thread.sleep( 500 );
		}
		catch ( InterruptedException e )
		{
			e.printStackTrace();
		}

		// The text is read after the pause, so characters typed during it are included; Uri.encode
		// escapes it for the query string.
		String autoResult = AppUtils.fetchData( "QueryAutoName?AreaCode=" + watcher.activity.areaCode + "&Q=" + Uri.encode( watcher.activity.searchEdit.getText().toString() ) + "&Size=5", watcher.activity );

		try
		{

			if ( !autoResult.equals( "error" ) )
			{
				JSONArray results = new JSONArray( autoResult );
				int count = 0;

				while ( count < results.length() )
				{
					watcher.activity.suggestions.add( results.getString( count ) );
					count++;
				}
				watcher.activity.handler.sendEmptyMessage( 1 );
			}
			else
			{
				watcher.activity.handler.sendEmptyMessage( 0 );
			}

		}
		catch ( JSONException e )
		{
			e.printStackTrace();
			watcher.activity.handler.sendEmptyMessage( 0 );
		}
	}
}
