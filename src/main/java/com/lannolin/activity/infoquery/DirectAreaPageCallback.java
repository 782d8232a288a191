/*
 * Appends a further page of area rows to activity.items and updates the paging state, then
 * notifies the existing adapter so the list redraws.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

import com.lannolin.util.JsonUtils;
import com.lannolin.vo.DirectAreaVo;

import net.tsz.afinal.http.AjaxCallBack;

class DirectAreaPageCallback extends AjaxCallBack<Object>{
	final DirectAreaActivity activity;

	DirectAreaPageCallback(DirectAreaActivity activity) {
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
		DirectAreaVo vo = JsonUtils.fromJson(resp, DirectAreaVo.class);

		activity.items.addAll(vo.list);
		// A full page advances pageIndex; a short page ends paging.
		if (vo.list.size() >= activity.pageSize) {
			activity.pageIndex++;
		} else {
			activity.noMore = true;
		}
		// This line only notifies and never creates an adapter, so activity.adapter must already
		// be set by an earlier load such as DirectAreaCallback.
		activity.adapter.notifyDataSetChanged();

	}
}
