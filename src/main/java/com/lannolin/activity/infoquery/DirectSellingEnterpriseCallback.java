/*
 * Loads pages of direct selling enterprises into activity.data. It keeps the load-more footer in
 * step with the total count the server reports and advances activity.page after each parsed reply.
 * Loading is shown at start and hidden on success or failure; a failure also shows a short 加载失败
 * ("load failed") toast.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.lannolin.util.JsonUtils;
import com.lannolin.vo.DirectSellingEnterprise;

import net.tsz.afinal.http.AjaxCallBack;

class DirectSellingEnterpriseCallback extends AjaxCallBack<String>{
	private final boolean refresh;
	final DirectSellingEnterpriseActivity activity;
	
	DirectSellingEnterpriseCallback(DirectSellingEnterpriseActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}
	
	@Override
	public void onLoading(long count, long current) {
		
	}
	@Override
	public void onStart() {
		activity.showLoading();
		super.onStart();
	}
	@Override
	public void onSuccess(String data) {
		activity.hideLoading();
		if (data != null) {
			// On refresh the old rows are cleared first, so the size check below compares only the
			// newly loaded run against count.
			if (refresh) {
				activity.data.list.clear();
			}
			DirectSellingEnterprise details = JsonUtils.fromJson(data, DirectSellingEnterprise.class);

			activity.data.count = details.count;
			activity.data.list.addAll(details.list);
			// Example with count 25 and pages of 10: after 10 or 20 rows the footer is added if
			// absent, and at 25 rows it is removed.
			if (activity.data.list.size() == activity.data.count) {
				if (activity.listView.getFooterViewsCount() > 0) {
					activity.listView.removeFooterView(activity.addMoreView);
				}
			} else {
				if (activity.listView.getFooterViewsCount() == 0) {
					activity.listView.addFooterView(activity.addMoreView);
				}
			}
			if (activity.listView.getAdapter() == null) {
				activity.adapter = activity.new DirectSellingEnterpriseAdapter();
				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged();
			}
			activity.page++;
		}
		
	}
	@SuppressLint("ShowToast") 
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.hideLoading();
		Toast.makeText(activity, "加载失败", 0).show();
	}
}
