/*
 * Shows one equity-change record. onCreate reads the keys from the Intent that
 * StoItemClickListener built and starts a StoDetailTask on a new thread. StoDetailHandler then
 * fills the page from the detail field.
 */
package com.lannolin.publicity.company.assistance;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.lannolin.R;

import org.json.JSONObject;

public class StoDeatalActivity extends Activity {

	/**
	 * Built during construction, so its messages run on the main thread, where views may be
	 * touched.
	 */
	Handler handler = new StoDetailHandler(this);

	JSONObject detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must come before setContentView, or Android rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.gs_ass_sto_deatal);

		findViewById(R.id.hdmain).setVisibility(View.GONE);

		String id = getIntent().getStringExtra("id");

		String regNo = getIntent().getStringExtra("regno");

		String qiyeId = getIntent().getStringExtra("qiyeId");

		String areaCode = getIntent().getStringExtra("areaCode");

		loadDetail(id, regNo, qiyeId, areaCode);

	}

	private void loadDetail(String id, String regNo, String qiyeId,
			String areaCode) {

		Runnable task = new StoDetailTask(this, areaCode, qiyeId, regNo, id);

		new Thread(task).start();

	}

	/**
	 * Takes a View so it can serve as a click callback; it only closes the page.
	 */
	public void finish(View view) {
		finish();
	}
}
