/*
 * Handles taps in the result list. The footer row is told apart by its plain tag. On "aaa" it
 * retags itself "bbb", changes its text and reloads page 0 through QuerySummaryInterface; on "bbb"
 * it closes the screen. Any other row opens the company detail screen with the enterprise fields
 * read from the row's keyed tags.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.CompanyGsgs;

class RsListItemClickListener implements AdapterView.OnItemClickListener {

	final RsListActivity activity;
	private final String keyword;
	private final String areaCode;

	RsListItemClickListener(RsListActivity activity, String keyword,
			String areaCode) {

		this.activity = activity;
		this.keyword = keyword;
		this.areaCode = areaCode;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {

		// Every row needs a non-null plain tag, because equals is called on it.
		if (view.getTag().equals("aaa")) {
			activity.moreText.setText("还没有查询到吗？请返回输入更精确的查询条件");
			activity.footerView.setTag("bbb");
			activity.loadData(keyword, 0, "QuerySummaryInterface");
		} else if (view.getTag().equals("bbb")) {
			activity.finish();
		} else {
			Intent intent = new Intent(activity, CompanyGsgs.class);
			intent.putExtra("qiyeId", view.getTag(R.string.qiyeId).toString());
			intent.putExtra("ENTNAME", view.getTag(R.string.ENTNAME).toString());
			intent.putExtra("REGNO", view.getTag(R.string.REGNO).toString());
			intent.putExtra("GSDJLX", view.getTag(R.string.GSDJLX).toString());
			intent.putExtra("UNISCID", view.getTag(R.string.UNISCID).toString());
			// lx is 0 here, whereas the select screen passes a view id.
			intent.putExtra("lx", 0);
			intent.putExtra("areaCode", areaCode);

			activity.startActivity(intent);
		}

	}
}
