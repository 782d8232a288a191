/*
 * Administrative penalty detail screen. onCreate forwards the four intent extras to XzcfQueryTask
 * on a background thread. The task stores the RESULT object in punishDetail and posts to handler,
 * and XzcfHandler copies its fields into the layout's text views.
 */
package com.lannolin.publicity.company.business;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.lannolin.R;

import org.json.JSONObject;

/**
 * 行政处罚
 * 
 * 
 */
public class CompanyGsgs_Xzcf extends Activity {
	/**
	 * Written on the worker thread before message 0 is posted, and read only by XzcfHandler.
	 */
	JSONObject punishDetail;
	Handler handler = new XzcfHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gs_company_xzcf_dateal);
		String id = getIntent().getStringExtra("id");
		String r = getIntent().getStringExtra("REGNO");
		String qiyeId = getIntent().getStringExtra("qiyeId");
		String areaCode = getIntent().getStringExtra("areaCode");
		startQuery(id, r, qiyeId, areaCode);
	}

	private void startQuery(String id, String regno, String qiyeId,
			String areaCode) {
		Thread thread = new Thread(new XzcfQueryTask(this, id, areaCode, qiyeId,
				regno));
		thread.start();
	}

}
