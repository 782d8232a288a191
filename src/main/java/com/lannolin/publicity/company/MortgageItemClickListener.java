package com.lannolin.publicity.company;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.business.CompanyGsgs_Dcdy;

/** 动产抵押点击进入详情页 */
	class MortgageItemClickListener implements AdapterView.OnItemClickListener {

		final CompanyGsgs activity;
		private final String qiyeId;
		private final String regNo;
		private final String areaCode;
		
		

		/**
		 * The ids are fixed when the listener is built, so every row opens details for the same
		 * company and region.
		 */
		MortgageItemClickListener(CompanyGsgs activity, String qiyeId, String regNo, String areaCode) {
			super();
			this.activity = activity;
			this.qiyeId = qiyeId;
			this.regNo = regNo;
			this.areaCode = areaCode;
		}



		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Opens the chattel-mortgage detail screen for the tapped row.
			Intent detailMortgage = new Intent(activity, CompanyGsgs_Dcdy.class);
			detailMortgage.putExtra("qiyeId", qiyeId);
			// Each row view must carry a tag under the key R.string.id, or toString throws
			// NullPointerException. The tag is set by the list's adapter.
			detailMortgage.putExtra("id", view.getTag(R.string.id).toString());
			
			detailMortgage.putExtra("REGNO", regNo);
			detailMortgage.putExtra("areaCode", areaCode);
			
			activity.startActivity(detailMortgage);

		}

	}
