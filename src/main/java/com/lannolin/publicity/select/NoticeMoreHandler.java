/*
 * Handles the NoticeMore loader's messages: 0 shows owner.items in a new NoticeListAdapter, 1 and
 * 99 show toasts, and 2 carries the total count in msg.obj. The loading dialog is dismissed on
 * each of them.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;

import com.lannolin.publicity.until.AppUtils;

class NoticeMoreHandler  extends Handler{
    final NoticeMore owner;

    NoticeMoreHandler (NoticeMore noticemore) {
        super();
        owner = noticemore;
    }

	@Override
	public void handleMessage(Message msg) {
		owner.loadingDialog.dismiss();
		if(msg.what==0){
			owner.adapter=new NoticeListAdapter(owner,owner.item,owner.items);
			owner.listView.setAdapter(owner.adapter);
		}
		if(msg.what==1){
			AppUtils.showShortToast(owner, "无数据");
		}
		if(msg.what==99){
			AppUtils.showShortToast(owner, "您的访问请求过于频繁，请稍后重试");
		}
		if(msg.what==2){
			//设置总条数和页码
			owner.pageCountView.setText("共"+msg.obj.toString()+"条");
			// Pages hold 20 items, and the page label starts at page 1 of the computed total.
			owner.totalPages=AppUtils.computePage(msg.obj.toString(),20);
			owner.currentPageView.setText("1/"+owner.totalPages);
		}
	}
}
