/*
 * Shows a company's deposit-use records as a paged list. DirectListActivity does the paging and
 * requests, while this class supplies the layout, title, endpoint, a DirectMoneyCallback for
 * replies and a DirectMoneyMoreListener for the footer.
 */
package com.lannolin.activity.infoquery;

import android.view.View.OnClickListener;

import com.lannolin.R;
import com.lannolin.adapter.DirectMoneyAdapter;
import com.lannolin.vo.DirectMoneyVo.DirectMoneyInfo;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 直销企业：保证金使用情况
 */
public class DirectMoneyActivity extends DirectListActivity<DirectMoneyInfo, DirectMoneyAdapter> {

	public DirectMoneyActivity() {
		super(R.layout.direct_money_activity, "保证金使用情况",
				"http://203.0.113.20:7890/query_interface/direct/DirectMoney.action");
	}

	@Override
	AjaxCallBack<?> newCallback() {
		return new DirectMoneyCallback(this);
	}

	@Override
	OnClickListener newMoreListener() {
		return new DirectMoneyMoreListener(this);
	}
}
