/*
 * Opens NoticeDeatel for a tapped other-section row of the summary. It passes the row's tag as
 * "id", "item" as "OthInfo", and the controller's areaCode, the same extras
 * NoticeMoreItemClickListener sends for OthInfo rows.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;

class OtherInfoItemClickListener implements View.OnClickListener{
    final NoticeListHandler owner;

    OtherInfoItemClickListener(NoticeListHandler noticelisthandler) {
        super();
        owner = noticelisthandler;
    }

	@Override
	public void onClick(View arg0){
		//跳转至公告详情
		Intent intent=new Intent(owner.owner.context,NoticeDeatel.class);
		intent.putExtra("id", arg0.getTag().toString());
		intent.putExtra("item", "OthInfo");
		intent.putExtra("areaCode", owner.owner.areaCode);
		owner.owner.context.startActivity(intent);
	}
}
