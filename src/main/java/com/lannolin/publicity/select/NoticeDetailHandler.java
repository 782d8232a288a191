package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;
import android.text.Html;

import com.lannolin.publicity.until.AppUtils;
import com.lannolin.publicity.until.MxTagHandler;

class NoticeDetailHandler extends Handler
{
	final NoticeDeatel activity;
	NoticeDetailHandler(NoticeDeatel activity){
		this.activity=activity;
		
	}
	public void handleMessage( Message msg )
	{
		activity.progressDialog.dismiss();
		
        if (msg.what == 0){
        	// At this point noticeHtml holds the HTML body stored by the query task. MxTagHandler
        	// receives the tags that Html.fromHtml doesn't handle itself.
        	activity.contentView.setText(Html.fromHtml(activity.noticeHtml, null, new MxTagHandler()));
        }
        
        if (msg.what == 1){
        	AppUtils.showShortToast(activity, "\u65e0\u6570\u636e");
        }
        
        if (msg.what == 99){
        	
            AppUtils.showShortToast(activity, "\u60a8\u7684\u8bbf\u95ee\u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
	}
}
