/*
 * Opens StoDeatalActivity for a tapped equity-change row. It sends the row's ID tag and the
 * company keys fixed when TabController.bindItemClicks built this listener.
 */
package com.lannolin.publicity.company.assistance;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;

/**
 * 点击股权变更列表中的某一项后，弹出该项的详细信息。
 * 该项的内容就是一个Activity
 */
class StoItemClickListener implements AdapterView.OnItemClickListener {

	final TabController controller;

	private final String regNo;

	private final String qiyeId;

	private final String areaCode;

	StoItemClickListener(TabController controller, String regNo, String qiyeId,
			String areaCode) {

		this.controller = controller;

		this.regNo = regNo;

		this.qiyeId = qiyeId;

		this.areaCode = areaCode;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {

		Intent intent = new Intent(controller.context, StoDeatalActivity.class);

		// ItemListAdapter tags each sto row with its record ID under R.string.id.
		intent.putExtra("id", view.getTag(R.string.id).toString());

		// These keys must match the ones StoDeatalActivity reads from its Intent.
		intent.putExtra("regno", regNo);

		intent.putExtra("qiyeId", qiyeId);

		intent.putExtra("areaCode", areaCode);

		this.controller.context.startActivity(intent);
	}

}
