/*
 * Shows one equity-freeze record. onCreate reads the record ID and company keys from the launching
 * Intent and starts an EquDetailTask on a new thread. EquDetailHandler later fills the page from
 * the shared detail field, once the task has stored the server's reply there.
 */
package com.lannolin.publicity.company.assistance;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.lannolin.R;

import org.json.JSONObject;

/**
 * 股权冻结详情显示
 */
public class EquDeatalActivity extends Activity {

	/**
	 * Created while the activity is being constructed, so this handler runs its messages on the
	 * main thread's looper, where views may be touched.
	 */
	Handler handler = new EquDetailHandler(this);

	/* 该对象封装了当前页面需要显示的信息 */
	JSONObject detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must come before setContentView, because Android rejects window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.gs_ass_equ_deatal);

		/* 隐藏标题栏 */
		findViewById(R.id.hdmain).setVisibility(View.GONE);

		String id = getIntent().getStringExtra("id");

		String regNo = getIntent().getStringExtra("regno");

		String qiyeId = getIntent().getStringExtra("qiyeId");

		String areaCode = getIntent().getStringExtra("areaCode");

		loadDetail(id, regNo, qiyeId, areaCode);

	}

	/* 从服务器获取数据 */
	private void loadDetail(String id, String regNo, String qiyeId,
			String areaCode) {

		Runnable task = new EquDetailTask(this, areaCode, qiyeId, regNo, id);

		new Thread(task).start();

	}

	/* 返回按钮 */
	public void finish(View v) {
		// Takes a View so it can serve as a click callback; it only closes the page.
		finish();
	}
}
