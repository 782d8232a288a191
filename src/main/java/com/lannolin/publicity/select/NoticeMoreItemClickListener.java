/*
 * Starts a detail activity for the tapped row of NoticeMore's list. The screen is chosen from
 * owner.item, and the row's ID and owner.areaCode are passed on.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;

/**
 * Opens the detail screen matching owner.item, as set by NoticeListController's "more" link:
 * ExceInfo, OthInfo, ChkInfo or JudInfo. Any other value, including "", opens nothing.
 */
class NoticeMoreItemClickListener implements AdapterView.OnItemClickListener {
    final NoticeMore owner;

    NoticeMoreItemClickListener(NoticeMore noticemore) {
        super();
        owner = noticemore;
    }

	@Override
	public void onItemClick(AdapterView<?> arg0, View view,
			int arg2, long arg3) {
		// ExceInfo and OthInfo share NoticeDeatel, and only this branch forwards the item code.
		// The ID comes from the tag keyed by R.string.id, not from the plain tag the summary rows
		// use.
		if(owner.item.equals("ExceInfo") || owner.item.equals("OthInfo")){
			Intent intent=new Intent(owner,NoticeDeatel.class);
			intent.putExtra("id", view.getTag(R.string.id).toString());
			intent.putExtra("item", owner.item);
			intent.putExtra("areaCode", owner.areaCode);
			owner.startActivity(intent);
		}
		// The checks are separate ifs, but owner.item can equal only one code, so at most one
		// activity starts.
		if(owner.item.equals("ChkInfo")){
			Intent intent=new Intent(owner,NoticeCheckeDeatel.class);
			intent.putExtra("id", view.getTag(R.string.id).toString());
			intent.putExtra("areaCode", owner.areaCode);
			owner.startActivity(intent);
		}
		if(owner.item.equals("JudInfo")){
			Intent intent=new Intent(owner,NoticeJudInfo.class);
			intent.putExtra("id", view.getTag(R.string.id).toString());
			intent.putExtra("areaCode", owner.areaCode);
			owner.startActivity(intent);
		}
		
	}
}
