/*
 * Detail screen for one movable-property mortgage record. onCreate passes the intent extras to
 * DcdyQueryTask on a background thread. That task fills detail and messages handler, and
 * DcdyHandler then writes the fields into the layout and stores personInfo and pawnInfo. The two
 * detail links hand those arrays to CompanyItemListActivity through the static AppUtils.dataList,
 * not through the intent.
 */
package com.lannolin.publicity.company.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 动产抵押详情页
 * 
 */
public class CompanyGsgs_Dcdy extends Activity implements OnClickListener {

	/**
	 * Parsed RESULT object. The worker thread writes it before message 0 is sent, and DcdyHandler
	 * reads it.
	 */
	JSONObject detail;
	Handler handler = new DcdyHandler(this);
	/**
	 * DcdyHandler fills this and pawnInfo from PERINFO and PAWNINFO; both stay null until message
	 * 0 has been handled.
	 */
	JSONArray personInfo;
	JSONArray pawnInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gs_cmopany_dcdy_dateal);
		findViewById(R.id.hdmain).setVisibility(View.GONE);
		String id = getIntent().getStringExtra("id");
		String r = getIntent().getStringExtra("REGNO");
		String qiyeId = getIntent().getStringExtra("qiyeId");
		String areaCode = getIntent().getStringExtra("areaCode");
		startQuery(id, r, qiyeId, areaCode);
	}

	private void startQuery(String id, String regno, String qiyeId,
			String areaCode) {
		Thread thread = new Thread(new DcdyQueryTask(this, id, areaCode, qiyeId,
				regno));
		thread.start();
		TextView dyqrdeatel = (TextView) this.findViewById(R.id.dyqrdeatel);
		dyqrdeatel.setOnClickListener(this);
		TextView dcdy_dyw_deatel = (TextView) this.findViewById(R.id.dcdy_dyw_deatel);
		dcdy_dyw_deatel.setOnClickListener(this);
	};

	@Override
	public void onClick(View v) {
		Intent intent1;
		switch (v.getId()) {
		// The list screen reads AppUtils.dataList in its onCreate, so the static is set before
		// startActivity. A tap before the query has been handled passes null on.
		case R.id.dyqrdeatel:
			// 抵押权人
			intent1 = new Intent(this, CompanyItemListActivity.class);
			intent1.putExtra("lx", "dyqr");
			AppUtils.dataList = this.personInfo;
			startActivity(intent1);
			break;
		case R.id.dcdy_dyw_deatel:
			// 抵押物
			intent1 = new Intent(this, CompanyItemListActivity.class);
			intent1.putExtra("lx", "dcdy_dyw");
			AppUtils.dataList = this.pawnInfo;
			startActivity(intent1);
			break;
		}
	}

	private void closeActivity() {
		this.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key press and closes the screen itself instead of passing the event
		// on.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			closeActivity();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void finish(View v) {
		closeActivity();
	}

}
