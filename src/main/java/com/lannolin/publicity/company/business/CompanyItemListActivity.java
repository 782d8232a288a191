/*
 * Generic list screen for sub-records passed in by the caller. The lx extra selects the adapter
 * and row layout, and the rows come from the static AppUtils.dataList, which the caller must set
 * before starting this activity. For lx "gdxx", tapping a row opens CompanyGdItemActivity and
 * carries the enterprise extras forward.
 */
package com.lannolin.publicity.company.business;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.publicity.company.adapter.InfoItemAdapter;
import com.lannolin.publicity.company.adapter.TwoFieldAdapter;
import com.lannolin.publicity.until.AppUtils;

public class CompanyItemListActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gs_company_datel_list);
		// lx must be present in the intent, because the equals calls below are made on it.
		String lx = getIntent().getStringExtra("lx");
		findViewById(R.id.hdmain).setVisibility(View.GONE);
		String r = getIntent().getStringExtra("REGNO");
		String qiyeId = getIntent().getStringExtra("qiyeId");
		String areaCode = getIntent().getStringExtra("areaCode");
		ListView listView = (ListView) super.findViewById(R.id.listView1);
		// These three lx values get the two-field adapter and no item clicks. Only shareholder rows
		// (gdxx, tagged with their ID) open CompanyGdItemActivity when tapped.
		if (lx.equals("zyry") || lx.equals("baxx_16") || lx.equals("baxx_17")) {
			TwoFieldAdapter adapter = new TwoFieldAdapter(this, lx,
					AppUtils.dataList);
			listView.setAdapter(adapter);
		} else {
			InfoItemAdapter adapter = new InfoItemAdapter(this, lx,
					AppUtils.dataList);
			listView.setAdapter(adapter);
			if (lx.equals("gdxx")) {
				bindItemClick(listView, r, qiyeId, areaCode);
			}
		}

	}

	/**
	 * The listener keeps qiyeId, REGNO and areaCode so that each tapped row can forward them
	 * together with its own ID.
	 */
	private void bindItemClick(ListView listView, String r, String qiyeId,
							   String areaCode) {
		listView.setOnItemClickListener(new ItemClickListener(this, qiyeId, r,
				areaCode));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the screen and is reported as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void finish(View v) {
		this.finish();
	}
}
