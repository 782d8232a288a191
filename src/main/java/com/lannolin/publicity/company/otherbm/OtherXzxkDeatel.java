/*
 * Shows the detail list of one other-department publicity entry. onCreate passes the intent extras
 * to loadDetail, which opens a loading dialog and starts DetailLoadTask. The task fills details
 * and signals OtherXzxkDeatelHandler, which closes the dialog and binds the list.
 */
package com.lannolin.publicity.company.otherbm;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;

/*
 ******************************
 * 功    能：企业 — 其他部门公示[列表]的详情
 ******************************
 */
public class OtherXzxkDeatel extends Activity {

	// 企业 — 其他部门公示[列表]的所有公示信息
	JSONArray details;
	// 公示详情的ListView
	ListView detailList;
	//网络访问的进度提示
	Dialog loadingDialog;

	// 消息处理
	Handler handler = new OtherXzxkDeatelHandler(this);

	/**
	 * 
	 * @功能：初始化页面
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qiye_xz_deatel);
		// 隐藏标题栏
		findViewById(R.id.hdmain).setVisibility(View.GONE);
		// 公示详情加载
		loadDetail(getIntent().getStringExtra("id"), getIntent().getStringExtra("REGNO"), getIntent().getStringExtra("qiyeId"), getIntent()
				.getStringExtra("areaCode"));
	}

	/**
	 * 
	 * @功能：开启线程加载公示详情
	 * @param id	公示信息ID
	 * @param REGNO 企业注册号
	 * @param entId 企业ID
	 * @param areaCode 地域标识
	 */
	private void loadDetail(final String id, final String REGNO, final String entId, final String areaCode) {
		// The REGNO extra is forwarded as the task's entNo, which becomes the EntNo query
		// parameter, and the qiyeId extra becomes EntId.
		detailList = (ListView) findViewById(R.id.qyXzDeatelList);

		// Assigned before the thread starts because the handler dismisses this dialog on every
		// message it receives.
		loadingDialog = AppUtils.showLoadingDialog(OtherXzxkDeatel.this, getLayoutInflater());
		// 启动线程加载企业 — 其他部门公示[列表]的公示详情
		new Thread(new DetailLoadTask(OtherXzxkDeatel.this,id,areaCode,entId,REGNO)).start();
	}

	/**
	 * 
	 * @功能：捕获back键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {

		// 监听back键
		case KeyEvent.KEYCODE_BACK:
			// Back is acted on at key down: the activity finishes and true marks the event
			// consumed, while other actions and all other keys fall through to the default
			// handling.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				finish();
				ret = true;
			} else {
				ret = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		return ret;
	}

	/**
	 * 
	 * @功能：返回
	 */
	public void finish(View v) {
		finish();
	}
}
