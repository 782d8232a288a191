/*
 * Opens the company detail screen for a tapped row. It passes the qiyeId, ENTNAME, REGNO and
 * GSDJLX tags read from the row, plus the screen's area code. Each of these tags must be set on
 * the row, since toString is called on it.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.CompanyGsgs;

class SelectItemClickListener implements AdapterView.OnItemClickListener {

	final SelectActivity activity;

	SelectItemClickListener(SelectActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(activity, CompanyGsgs.class);
		intent.putExtra("qiyeId", view.getTag(R.string.qiyeId).toString());
		intent.putExtra("ENTNAME", view.getTag(R.string.ENTNAME).toString());
		intent.putExtra("REGNO", view.getTag(R.string.REGNO).toString());
		intent.putExtra("GSDJLX", view.getTag(R.string.GSDJLX).toString());
		// lx carries a view id here, whereas the result list passes 0.
		intent.putExtra("lx", R.id.gsgsxinxi8);
		intent.putExtra("areaCode", activity.areaCode);

		activity.startActivity(intent);
	}

}
