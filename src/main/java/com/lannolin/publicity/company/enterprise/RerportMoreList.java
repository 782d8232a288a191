/*
 * Shows a full list handed over through the static AppUtils.dataList, with the "st" extra choosing
 * the adapter and being passed on to it. "web" and "EquChgInfoMore" use CompanyDjxxAdapter,
 * "payinfoMore" uses DetailListAdapter, and "InveInfoMore" uses TwoFieldAdapter.
 */
package com.lannolin.publicity.company.enterprise;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.publicity.company.adapter.CompanyDjxxAdapter;
import com.lannolin.publicity.company.adapter.DetailListAdapter;
import com.lannolin.publicity.company.adapter.TwoFieldAdapter;
import com.lannolin.publicity.until.AppUtils;

public class RerportMoreList extends Activity {

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.gs_rerport_more_list);
		// st must be present, because the equals chain below would throw on null. Any value not
		// matched there leaves the list without an adapter.
		final String st = getIntent().getStringExtra("st");
		View mainView = this.findViewById(R.id.hdmain);
		mainView.setVisibility(View.GONE);

		listView =(ListView) this.findViewById(R.id.listView1);
		
		// AppUtils.dataList is read during onCreate, so the launcher must set it before calling
		// startActivity; it holds whatever list was stored last.
		if (st.equals("web") || st.equals("EquChgInfoMore")) {
			setGenericAdapter(st); 
		} else if (st.equals("payinfoMore")) {
			setPayInfoAdapter(st);
		} else if (st.equals("InveInfoMore")) {
			TwoFieldAdapter adapter = new TwoFieldAdapter(this, st,
					AppUtils.dataList);
			listView.setAdapter(adapter);
		}
	}

	/**
	 * Shared by "web" and "EquChgInfoMore"; st tells CompanyDjxxAdapter which of the two it is
	 * showing.
	 */
	private void setGenericAdapter(String st) {
		CompanyDjxxAdapter companyDjxxAdapter = new CompanyDjxxAdapter(this,
				st, AppUtils.dataList);
		listView.setAdapter(companyDjxxAdapter);
	}

	/**
	 * Used only for "payinfoMore"; st is passed to DetailListAdapter as its kind.
	 */
	private void setPayInfoAdapter(String st) {
		DetailListAdapter detailListAdapter = new DetailListAdapter(this, st,
				AppUtils.dataList);
		listView.setAdapter(detailListAdapter);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			this.finish();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	public void finish(View view) {
		this.finish();
	}
}
