/*
 * Handles a reply for the money list. Rows are appended to activity.items, and the adapter is
 * built on the first reply and notified afterwards. A page shorter than pageSize ends paging.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

import com.lannolin.adapter.DirectMoneyAdapter;
import com.lannolin.util.JsonUtils;
import com.lannolin.vo.DirectMoneyVo;

import net.tsz.afinal.http.AjaxCallBack;

class DirectMoneyCallback extends AjaxCallBack<Object>{
	final DirectMoneyActivity activity;

	DirectMoneyCallback(DirectMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.progressView.setVisibility(View.GONE);
	}
	
	@Override
	public void onSuccess(Object data) {
		super.onSuccess(data);
		String resp = (String) data;
		activity.progressView.setVisibility(View.GONE);
		DirectMoneyVo vo = JsonUtils.fromJson(resp, DirectMoneyVo.class);

		activity.items.addAll(vo.list);

		if (activity.adapter == null) {
			activity.adapter = new DirectMoneyAdapter(activity, activity.items);
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
		
		// With pageSize 10, a reply of 4 rows removes the load-more footer and sets noMore. After
		// that, DirectMoneyMoreListener only shows its end toast.
		if (vo.list.size() < activity.pageSize) {
			if (activity.listView.getFooterViewsCount() > 0) {
				activity.listView.removeFooterView(activity.addMoreView);
			}
			activity.noMore = true;
		}

	}
}
