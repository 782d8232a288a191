/*
 * Opens NoticeCheckeDeatel for a tapped check-section row of the summary screen. It passes the
 * row's tag as "id" along with the controller's areaCode. NoticeListHandler sets that tag, and it
 * is empty when the server's ID was "无".
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;

class CheckInfoItemClickListener implements View.OnClickListener{
    final NoticeListHandler owner;

    CheckInfoItemClickListener(NoticeListHandler noticelisthandler ) {
        super();
        owner = noticelisthandler;
    }

	@Override
	public void onClick(View arg0){
		//跳转至公告详情
		Intent intent=new Intent(owner.owner.context,NoticeCheckeDeatel.class);
		intent.putExtra("id", arg0.getTag().toString());
		intent.putExtra("areaCode", owner.owner.areaCode);
		owner.owner.context.startActivity(intent);
	}
}
