/*
 * Same pattern as the branch list. It passes the layout, title and query endpoint to
 * DirectListActivity, and returns a callback and a more-button listener built around this
 * activity.
 */
package com.lannolin.activity.infoquery;

import android.view.View.OnClickListener;

import com.lannolin.R;
import com.lannolin.adapter.DirectServerAdapter;
import com.lannolin.vo.DirectServerVo.DirectServerInfo;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 直销企业：服务网点
 */
public class DirectServerActivity extends DirectListActivity<DirectServerInfo, DirectServerAdapter> {

	public DirectServerActivity() {
		super(R.layout.direct_server_activity, "服务网点",
				"http://203.0.113.20:7890/query_interface/direct/DirectServer.action");
	}

	@Override
	AjaxCallBack<?> newCallback() {
		return new DirectServerCallback(this);
	}

	@Override
	OnClickListener newMoreListener() {
		return new DirectServerMoreListener(this);
	}
}
