/*
 * Click handler for a row's PAYINFO "more" link. It publishes the adapter's investor array as
 * AppUtils.items and opens MoneyListActivity on that row's PAYINFO array.
 */
package com.lannolin.publicity.company.enterprise;

import android.content.Intent;
import android.view.View;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

class PayInfoClickListener implements View.OnClickListener {
	final PayInfoAdapter adapter;

	PayInfoClickListener(PayInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// 跳转详细页
		Intent intent = new Intent(adapter.context,
				MoneyListActivity.class);
		// lx is both the key MoneyListActivity reads from the row and the kind passed to its
		// adapter.
		intent.putExtra("lx", "PAYINFO");
		// 标识第几个条目
		intent.putExtra("number", view.getTag(R.string.id)+"");
		// MoneyListActivity reads the row from the list this adapter shows
		AppUtils.items = adapter.items;
		adapter.context.startActivity(intent);
	}
}
