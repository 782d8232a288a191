/*
 * Opens a web page screen for a tapped enterprise row, using the row's name as the title and its
 * htmlUrl as the address.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.vo.EnterpriseInfoQuery;

class EnterPriseItemClickListener implements AdapterView.OnItemClickListener {
	final EnterPriseListActivity activity;

	EnterPriseItemClickListener(EnterPriseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes activity.infos directly, which is the list EnterPriseListCallback
		// appends parsed rows to.
		EnterpriseInfoQuery.Info info = activity.infos.get(position);
		Intent intent = new Intent();
		intent.setClass(activity.context, HtmlUrlActivity.class);
		intent.putExtra("titile_name", info.name);
		intent.putExtra("url", info.htmlUrl);
		activity.startActivity(intent);
		
		
	}
}
