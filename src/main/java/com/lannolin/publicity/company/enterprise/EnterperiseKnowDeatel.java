/*
 * Shows a detail list for one enterprise record. onCreate reads four identifiers from the
 * launching intent, shows a loading dialog and starts KnowDetailTask on a new thread. That task
 * writes detailArray and posts a result code to handler, which closes the dialog and fills
 * listView. The fields are package-visible so the task and the handler can read and write them
 * directly.
 */
package com.lannolin.publicity.company.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;

public class EnterperiseKnowDeatel extends Activity {

	JSONArray detailArray;
	ListView listView;

	/**
	 * The handler is built while the activity is being constructed on the main thread, so its
	 * messages are handled on that thread.
	 */
	Handler handler = new KnowDetailHandler(this);

	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qiye_xz_deatel);

		Intent intent = this.getIntent();
		String id = intent.getStringExtra("id");
		String reNo = intent.getStringExtra("REGNO");
		String entId = intent.getStringExtra("qiyeId");
		String areaCode = intent.getStringExtra("areaCode");

		View mainView = findViewById(R.id.hdmain);
		mainView.setVisibility(View.GONE);
	
		loadDetail(id, reNo, entId, areaCode);
	}

	private void loadDetail(String id, String reNo, String entId, String areaCode) {
		listView = (ListView) findViewById(R.id.qyXzDeatelList);

		// The dialog must exist before the thread starts, because the handler dismisses it on
		// every reply.
		loadingDialog = AppUtils.showLoadingDialog(this, this.getLayoutInflater());

		Thread td = new Thread(new KnowDetailTask(this, id, areaCode, entId, reNo));
		td.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		// Back on key-down finishes the activity and consumes the event; every other key gets the
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			finish();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	public void finish(View view) {
		finish();
	}
}
