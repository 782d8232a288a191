/*
 * Opens the CompanyGsgs screen for a clicked row, passing the qiyeId, ENTNAME, REGNO, GSDJLX and
 * areaCode values tagged on the row view, plus a fixed "lx" of 0.
 */
package com.lannolin.publicity.attion;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.CompanyGsgs;

class AttentionItemClickListener implements AdapterView.OnItemClickListener {
	final AttentionActivty activity;
	AttentionItemClickListener(AttentionActivty activty) {
		this.activity = activty;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
		Intent intent = new Intent(activity, CompanyGsgs.class);
		// Values come from the row view's tags, not the position, so they match whatever row
		// getView last bound to this view.
		intent.putExtra("qiyeId",view.getTag(R.string.qiyeId).toString());
		intent.putExtra("ENTNAME",view.getTag(R.string.ENTNAME).toString());
		intent.putExtra("REGNO",view.getTag(R.string.REGNO).toString());
		intent.putExtra("GSDJLX",view.getTag(R.string.GSDJLX).toString());
		intent.putExtra("lx",0);
		intent.putExtra("areaCode",view.getTag(R.string.areacode11).toString());
		activity.startActivity(intent);
	}
}
