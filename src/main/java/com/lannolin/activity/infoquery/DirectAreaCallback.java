/*
 * Handles a reply for the area list. The JSON rows are appended to activity.items, and the adapter
 * is created on the first reply or notified on later ones. The length of the page then decides
 * whether paging continues.
 */
package com.lannolin.activity.infoquery;

import android.view.View;

import com.lannolin.adapter.DirectAreaAdapter;
import com.lannolin.util.JsonUtils;
import com.lannolin.vo.DirectAreaVo;

import net.tsz.afinal.http.AjaxCallBack;

class DirectAreaCallback extends AjaxCallBack<Object>{
	final DirectAreaActivity activity;

	DirectAreaCallback(DirectAreaActivity activity) {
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

		if (activity.adapter == null) {
			activity.adapter = new DirectAreaAdapter(activity, activity.items);
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
		
		// With pageSize 10, a reply of 7 rows drops the load-more footer and sets noMore. A reply
		// of 10 rows advances pageIndex for the next request instead.
		if (vo.list.size() < activity.pageSize) {
			if (activity.listView.getFooterViewsCount() > 0) {
				activity.listView.removeFooterView(activity.addMoreView);
			}
			activity.noMore = true;
		} else {
			activity.pageIndex++;
		}

	}
}
