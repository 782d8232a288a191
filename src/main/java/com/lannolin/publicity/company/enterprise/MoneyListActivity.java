/*
 * Lists one nested array from a row of the static AppUtils.items. The "number" extra picks the
 * row, and the "lx" extra names both the array key and the adapter kind. PayInfoClickListener and
 * RealPayInfoClickListener set AppUtils.items and both extras before starting this activity.
 */
package com.lannolin.publicity.company.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.publicity.company.adapter.CompanyDjxxAdapter;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;

public class MoneyListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.gs_company_datel_list);

		Intent intent = this.getIntent();
		final String lx = intent.getStringExtra("lx");
		final String number = intent.getStringExtra("number");

		View mainView = this.findViewById(R.id.hdmain);
		mainView.setVisibility(View.GONE);

		ListView listView = (ListView) this.findViewById(R.id.listView1);

		// For example, number "2" with lx "PAYINFO" shows the PAYINFO array of items[2] through
		// CompanyDjxxAdapter. A non-numeric number such as "null", an index out of range, or a
		// missing key is caught and only logged, which leaves the list without an adapter.
		try {
			listView.setAdapter(new CompanyDjxxAdapter(this, lx, AppUtils.items
					.getJSONObject(Integer.valueOf(number)).getJSONArray(lx)));

		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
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
