/*
 * Shows the rows of one shareholder's detail record in a list. onCreate reads the id, REGNO,
 * qiyeId and areaCode extras and starts a GdItemQueryTask on a new thread. That task stores the
 * parsed array in items and posts a message to handler, so GdItemHandler binds the adapter on the
 * main thread.
 */
package com.lannolin.publicity.company.business;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.lannolin.R;

import org.json.JSONArray;

public class CompanyGdItemActivity extends Activity {
	ListView listView;
	JSONArray items;
	/**
	 * Created during field initialisation on the UI thread, so its messages run there.
	 * GdItemQueryTask sends it 0, 1 or 99.
	 */
	Handler handler = new GdItemHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gs_company_gd_item);
		findViewById(R.id.hdmain).setVisibility(View.GONE);
		this.listView = (ListView) findViewById(R.id.listView1);
		String id = getIntent().getStringExtra("id");
		String r = getIntent().getStringExtra("REGNO");
		String qiyeId = getIntent().getStringExtra("qiyeId");
		String areaCode = getIntent().getStringExtra("areaCode");
		startQuery(id, r, qiyeId, areaCode);
	}

	private void startQuery(String id, String regno, String qiyeId,
			String areaCode) {
		Thread thread = new Thread(new GdItemQueryTask(this, id, areaCode,
				qiyeId, regno));
		thread.start();
	}

	/**
	 * Takes a View so it can serve as a click handler; it only closes the screen.
	 */
	public void finish(View v) {
		finish();
	}

}
