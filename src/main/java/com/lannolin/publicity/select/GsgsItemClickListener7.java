/*
 * Opens CompanyGsgs for a tapped list row. It passes the row's id, name, registration number and
 * GSDJLX from the view tags that RecordAdapter sets, plus the activity's area code.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.CompanyGsgs;

class GsgsItemClickListener7 implements AdapterView.OnItemClickListener {
	final SelectActivity activity;

	GsgsItemClickListener7(SelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, CompanyGsgs.class);

		// Each tag is read with the same string resource id that RecordAdapter.getView uses as its
		// key.
		intent.putExtra("qiyeId",
				view.getTag(R.string.qiyeId).toString());
		intent.putExtra("ENTNAME",
				view.getTag(R.string.ENTNAME).toString());
		intent.putExtra("REGNO",
				view.getTag(R.string.REGNO).toString());
		intent.putExtra("GSDJLX",
				view.getTag(R.string.GSDJLX)
						.toString());

		// The lx extra is the only value that differs from GsgsItemClickListener6, which passes
		// R.id.gsgsxinxi6 instead.
		intent.putExtra("lx", R.id.gsgsxinxi7);
		intent.putExtra("areaCode", activity.areaCode);
		activity.startActivity(intent);
	}
}
