/*
 * Applies background results to the second search screen by message code. Code 1 shows the
 * suggestions list, 0 shows a toast, 2 highlights areas from AppUtils.extras, and 3 sets
 * imageView01's visibility from AppUtils.settings. Other codes are ignored.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

import java.util.Iterator;

class SelectTwoHandler2 extends Handler
{
	final Bas_Select_Two_Activity activity;

	SelectTwoHandler2( Bas_Select_Two_Activity selectTwoActivity2 )
	{
		activity = selectTwoActivity2;
	}

	@Override
	public void handleMessage( Message msg )
	{
		TipAdapter adapter;
		switch ( msg.what )
		{
		case 1:
			adapter = new TipAdapter( activity, activity.suggestions );
			activity.suggestionList.setAdapter( adapter );
			activity.suggestionList.setVisibility( View.VISIBLE );
			break;
		case 0:
			AppUtils.showShortToast( activity, "\u65e0\u6570\u636e" );
			break;
		case 2:
			try
			{
				String selectArea;
				// Keys of extras are read as area numbers, and a value of "1" marks an area to
				// highlight; {"3":"1","4":"0"} highlights only 3. A key that isn't an integer
				// throws, and the catch ends the loop, so later keys are skipped.
				Iterator<String> iterator = AppUtils.extras.keys();
				while ( iterator.hasNext() )
				{
					selectArea = iterator.next();
					if ( AppUtils.extras.getString( selectArea ).equals( "1" ) )
						activity.highlightArea( Integer.valueOf( selectArea ) );
				}
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
			break;
		case 3:
			// Any entry in settings shows the image; an empty object hides it while keeping its
			// layout space.
			if ( AppUtils.settings.length() > 0 )
				activity.imageView01.setVisibility( View.VISIBLE );
			else
				activity.imageView01.setVisibility( View.INVISIBLE );
			break;
		default:
			break;
		}
	}
}
