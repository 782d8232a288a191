/*
 * Opens EquDeatalActivity for a tapped equity-freeze row. It passes the row's ID tag along with
 * the company keys captured when TabController.bindItemClicks created this listener.
 */
package com.lannolin.publicity.company.assistance;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;

/**
 * 点击股权冻结列表中的某一项后，弹出该项的详细信息。
 * 该项的内容就是一个Activity
 */
class EquItemClickListener implements AdapterView.OnItemClickListener {

	final TabController controller;
	
	private final String regNo;
	
	private final String qiyeId;
	
	private final String areaCode;

	EquItemClickListener(TabController controller, String regNo, String qiyeId,
			String areaCode) {

		this.controller = controller;
		
		this.regNo = regNo;
		
		this.qiyeId = qiyeId;
		
		this.areaCode = areaCode;
	}

	/**
	 * @param str 被点击的列表
	 * @param view 当前被选中的项对应的View对象
	 * @param index 当前被选中的项对应的索引
	 * @param id 当前被选中的项的id
	 */
	@Override
	public void onItemClick(AdapterView<?> str, View view, int index, long id) {

		// controller.context is set by TabController.bindViews, so that call must come first.
		Intent intent = new Intent(controller.context, EquDeatalActivity.class);

		// The tag stored under R.string.id is the record ID that ItemListAdapter.getView puts on
		// each equ row.
		intent.putExtra("id", view.getTag(R.string.id).toString());
		
		// These extra keys must match the names EquDeatalActivity reads: "id", "regno", "qiyeId"
		// and "areaCode".
		intent.putExtra("regno", regNo);
		
		intent.putExtra("qiyeId", qiyeId);
		
		intent.putExtra("areaCode", areaCode);
		
		this.controller.context.startActivity(intent);
	}

}
