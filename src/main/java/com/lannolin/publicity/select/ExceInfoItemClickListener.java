/*
 * Opens NoticeDeatel for a tapped exception-section row. It passes the row's tag as "id", "item"
 * fixed to "ExceInfo", and the controller's areaCode. NoticeListHandler sets that tag before it
 * attaches this listener.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;

class ExceInfoItemClickListener implements View.OnClickListener{
    final NoticeListHandler owner;

    ExceInfoItemClickListener(NoticeListHandler noticelisthandler) {
        super();
        owner = noticelisthandler;
    }

	@Override
	public void onClick(View arg0){
		//跳转至公告详情
		Intent intent=new Intent(owner.owner.context,NoticeDeatel.class);
		intent.putExtra("id", arg0.getTag().toString());
		intent.putExtra("item", "ExceInfo");
		intent.putExtra("areaCode", owner.owner.areaCode);
		owner.owner.context.startActivity(intent);
	}
}
