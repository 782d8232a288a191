/*
 * Equity pledge registration screen. It hands the intent extras to GqczQueryTask on a new thread,
 * which stores the RESULT array in equipmentInfo and signals handler. GqczHandler then shows the
 * array's JSON text in one TextView.
 */
package com.lannolin.publicity.company.business;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.lannolin.R;

import org.json.JSONArray;

/**
 * 股权出质登记
 * 
 * 
 */
public class CompanyGsgs_Gqcz extends Activity {
	Handler handler = new GqczHandler(this);
	/**
	 * Set by the worker thread before message 0 is posted; null until then.
	 */
	JSONArray equipmentInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs_company_gqcz_dateal);
		String id = getIntent().getStringExtra("id");
		String r = getIntent().getStringExtra("REGNO");
		String qiyeId = getIntent().getStringExtra("qiyeId");
		String areaCode = getIntent().getStringExtra("areaCode");
		startQuery(id, r, qiyeId, areaCode);
	}

	private void startQuery(String id, String regno, String qiyeId,
			String areaCode) {
		Thread thread = new Thread(new GqczQueryTask(this, id, areaCode, qiyeId,
				regno));
		thread.start();
	}

}
