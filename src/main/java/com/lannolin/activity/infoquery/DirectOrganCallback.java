/*
 * Handles a reply for the DirectOrganActivity list. Rows are appended to activity.items, and the
 * adapter is created on the first reply or notified later. A short page ends paging.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

import com.lannolin.adapter.DirectOrganAdapter;
import com.lannolin.util.JsonUtils;
import com.lannolin.vo.DirectOrganVo;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * Raw AjaxCallBack, so the reply arrives as an Object and is cast to String below.
 */
class DirectOrganCallback extends AjaxCallBack{
	final DirectOrganActivity activity;

	DirectOrganCallback(DirectOrganActivity activity) {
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
		DirectOrganVo vo = JsonUtils.fromJson(resp, DirectOrganVo.class);

		activity.items.addAll(vo.list);

		if (activity.adapter == null) {
			activity.adapter = new DirectOrganAdapter(activity, activity.items);
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
		
		// A reply shorter than pageSize, such as 3 rows with pageSize 10, removes the load-more
		// footer and sets noMore.
		if (vo.list.size() < activity.pageSize) {
			if (activity.listView.getFooterViewsCount() > 0) {
				activity.listView.removeFooterView(activity.addMoreView);
			}
			activity.noMore = true;
		}
	}
	
}
