/*
 * Handles a reply for the DirectServerActivity list. Rows are appended to activity.items, and the
 * adapter is created on the first reply and notified afterwards. A page shorter than pageSize ends
 * paging.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

import com.lannolin.adapter.DirectServerAdapter;
import com.lannolin.util.JsonUtils;
import com.lannolin.vo.DirectServerVo;

import net.tsz.afinal.http.AjaxCallBack;

class DirectServerCallback extends AjaxCallBack<Object>{
	final DirectServerActivity activity;

	DirectServerCallback(DirectServerActivity activity) {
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
		DirectServerVo vo = JsonUtils.fromJson(resp, DirectServerVo.class);

		activity.items.addAll(vo.list);

		if (activity.adapter == null) {
			activity.adapter = new DirectServerAdapter(activity, activity.items);
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
		
		// With pageSize 10, a reply of 6 rows drops the load-more footer if one is attached. It
		// also sets noMore, so later footer taps only show a toast.
		if (vo.list.size() < activity.pageSize) {
			if (activity.listView.getFooterViewsCount() > 0) {
				activity.listView.removeFooterView(activity.addMoreView);
			}
			activity.noMore = true;
		}
	}
}
