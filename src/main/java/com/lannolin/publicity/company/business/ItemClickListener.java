/*
 * Click listener for the shareholder list. Each tap opens CompanyGdItemActivity with the stored
 * enterprise values and the tapped row's ID. The ID is read from the row view's tag under key
 * R.string.id, so the adapter has to set that tag on every row view.
 */
package com.lannolin.publicity.company.business;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.lannolin.R;

class ItemClickListener implements OnItemClickListener {
	final CompanyItemListActivity activity;
	private final String qiyeId;
	private final String r;
	private final String areaCode;

	ItemClickListener(CompanyItemListActivity activity, String qiyeId,
			String r, String areaCode) {
		this.activity = activity;
		this.qiyeId = qiyeId;
		this.r = r;
		this.areaCode = areaCode;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long rowId) {
		Intent intent1 = new Intent(activity, CompanyGdItemActivity.class);
		intent1.putExtra("qiyeId", this.qiyeId);
		// getTag returns null for a view without this key, so the row's ID tag is required here.
		intent1.putExtra("id", v.getTag(R.string.id).toString());
		intent1.putExtra("REGNO", this.r);
		intent1.putExtra("areaCode", this.areaCode);
		activity.startActivity(intent1);
	}
}
