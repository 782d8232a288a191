/*
 * Fills the branch detail list from each HTTP reply, appending rows to activity.detail. On the
 * first reply it creates the adapter, and on later replies it only notifies it. The refresh flag
 * given at construction decides whether earlier rows are dropped first.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.lannolin.util.JsonUtils;
import com.lannolin.vo.BranchDetailprise;

import net.tsz.afinal.http.AjaxCallBack;

class BranchDetailCallback extends AjaxCallBack<String>{
	/**
	 * True for a reload: rows already in activity.detail.list are cleared before the new page is
	 * appended.
	 */
	private final boolean refresh;
	final BranchDetailActivity activity;
	
	BranchDetailCallback(BranchDetailActivity activity, boolean refresh) {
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
			if (refresh) {
				activity.detail.list.clear();
			}
			BranchDetailprise details = JsonUtils.fromJson(data, BranchDetailprise.class);

			activity.detail.count = details.count;
			activity.detail.list.addAll(details.list);
			// No attached adapter means this is the first reply, so one is built here; later
			// replies only notify it.
			if (activity.listView.getAdapter() == null) {
				activity.adapter = activity.new BranchDetailAdapter();
				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged();
			}
		}
		
	}
	@SuppressLint("ShowToast") 
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.hideLoading();
		Toast.makeText(activity, "加载失败", 0).show();
	}
}
