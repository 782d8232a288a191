/*
 * Shows a detail list for one enterprise record in a window without a title. onCreate hides hdmain
 * and reads the id, REGNO, qiyeId and areaCode extras. loadDetail then shows a loading dialog and
 * runs DetailQueryTask on a new thread. The package-visible detailArray, listView and
 * loadingDialog are there for that task and for DetailListHandler.
 */
package com.lannolin.publicity.company.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;

public class EnterperiseXzDeatel extends Activity {

	JSONArray detailArray;

	ListView listView;

	Handler handler = new DetailListHandler(this);

	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qiye_xz_deatel);

		View mainView = this.findViewById(R.id.hdmain);
		mainView.setVisibility(View.GONE);

		Intent intent = this.getIntent();
		String id = intent.getStringExtra("id");
		String regNo = intent.getStringExtra("REGNO");
		String qiyeId = intent.getStringExtra("qiyeId");
		String areaCode = intent.getStringExtra("areaCode");
		loadDetail(id, regNo, qiyeId, areaCode);
	}

	private void loadDetail(String id, String regNo, String qiyeId,
			String areaCode) {
		// listView and loadingDialog are assigned before the thread starts, so both are already
		// set before any code on that thread runs.
		listView = (ListView) this.findViewById(R.id.qyXzDeatelList);

		loadingDialog = AppUtils.showLoadingDialog(this,
				this.getLayoutInflater());
		Thread td = new Thread(new DetailQueryTask(this, id, areaCode, qiyeId,
				regNo));
		td.start();
	}

	/**
	 * This class does not override onKeyDown, so Back gets the default Activity handling. This
	 * overload takes a View, which is the signature an android:onClick handler needs.
	 */
	public void finish(View view) {
		finish();
	}
}
