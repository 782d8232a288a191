/*
 * Applies results of the check-detail queries to the activity's views. Both the count task and the
 * page task post here, and every message first dismisses the progress dialog. Code 0 rebinds the
 * list to the freshly stored noticeArray, codes 1 and 99 show short toasts, and code 2 sets the
 * total and page labels.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;

import com.lannolin.publicity.until.AppUtils;

class NoticeCheckDetailHandler extends Handler
{
	final NoticeCheckeDeatel activity;
	NoticeCheckDetailHandler(NoticeCheckeDeatel activity){
		this.activity=activity;
	}
	public void handleMessage( Message msg )
	{
		activity.progressDialog.dismiss();

		if ( msg.what == 0 )
		{
			activity.noticeAdapter = new CheckDetailAdapter( activity, "CheckeDeatel", activity.noticeArray );
			activity.noticeListView.setAdapter( activity.noticeAdapter );
		}

		if ( msg.what == 1 )
		{
			AppUtils.showShortToast( activity, "\u65e0\u6570\u636e" );
		}

		if (msg.what == 99){
        	
            AppUtils.showShortToast(activity, "\u60a8\u7684\u8bbf\u95ee\u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
        
		if ( msg.what == 2 )
		{
			// The page count assumes 20 rows per page, the same Limit the page query sends; if
			// computePage returns 3, the page label reads " 1/3".
			activity.pageCountView.setText( "共" + msg.obj.toString() + "条" );
			activity.pageCount = AppUtils.computePage( msg.obj.toString(), 20 );
			activity.nowPageView.setText( " 1/" + activity.pageCount );
		}
	}
}
