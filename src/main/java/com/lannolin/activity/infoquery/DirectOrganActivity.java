/*
 * Supplies one variant of DirectListActivity. The constructor passes the layout, the screen title
 * and the query endpoint up to it, and the two factory overrides return a result callback and a
 * more-button listener, each built around this activity.
 */
package com.lannolin.activity.infoquery;

import android.view.View.OnClickListener;

import com.lannolin.R;
import com.lannolin.adapter.DirectOrganAdapter;
import com.lannolin.vo.DirectOrganVo.DirectOrganInfo;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 直销企业：分支机构
 */
public class DirectOrganActivity extends DirectListActivity<DirectOrganInfo, DirectOrganAdapter> {

	public DirectOrganActivity() {
		super(R.layout.direct_organ_activity, "直销分支机构",
				"http://203.0.113.20:7890/query_interface/direct/DirectOrgan.action");
	}

	@Override
	AjaxCallBack<?> newCallback() {
		return new DirectOrganCallback(this);
	}

	@Override
	OnClickListener newMoreListener() {
		return new DirectOrganMoreListener(this);
	}
}
