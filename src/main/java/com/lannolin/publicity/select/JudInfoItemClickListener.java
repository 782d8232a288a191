/*
 * Opens NoticeJudInfo for a tapped jud-section row of the summary. It passes the row's tag, which
 * is the item ID set by NoticeListHandler, as "id", along with the controller's areaCode.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;

class JudInfoItemClickListener implements View.OnClickListener{
    final NoticeListHandler owner;

    JudInfoItemClickListener(NoticeListHandler noticelisthandler) {
        super();
        owner = noticelisthandler;
    }

	@Override
	public void onClick(View arg0){
		//跳转至公告详情
		Intent intent=new Intent(owner.owner.context,NoticeJudInfo.class);
		intent.putExtra("id", arg0.getTag().toString());
		intent.putExtra("areaCode", owner.owner.areaCode);
		owner.owner.context.startActivity(intent);
	}
}
