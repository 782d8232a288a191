package com.lannolin.publicity.company;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.business.CompanyGsgs_Xzcf;

class PenaltyItemClickListener implements AdapterView.OnItemClickListener {

	final CompanyGsgs activity;
	private final String qiyeId;
	private final String regNo;
	private final String areaCode;
	
	
	
	/**
	 * qiyeId, regNo and areaCode are captured once and sent unchanged with every click. Only the
	 * row id varies.
	 */
	PenaltyItemClickListener(CompanyGsgs activity, String qiyeId, String regNo, String areaCode) {
		super();
		this.activity = activity;
		this.qiyeId = qiyeId;
		this.regNo = regNo;
		this.areaCode = areaCode;
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Opens the administrative-penalty detail screen for the tapped row.
		Intent detailPenandly = new Intent(activity, CompanyGsgs_Xzcf.class);
		detailPenandly.putExtra("qiyeId", qiyeId);
		// The row id comes from the clicked view's tag under the key R.string.id. A row without
		// that tag makes toString throw NullPointerException.
		detailPenandly.putExtra("id", view.getTag(R.string.id).toString());
		detailPenandly.putExtra("REGNO", regNo);// 注册号
		detailPenandly.putExtra("areaCode", areaCode);// 地区编码

		activity.startActivity(detailPenandly);
		
	}

}
