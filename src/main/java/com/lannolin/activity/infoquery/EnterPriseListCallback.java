/*
 * Loads enterprise pages. The whole parsed reply is kept in activity.infoQuery, and its rows are
 * appended to activity.infos. The adapter is built on first use or notified, and activity.page
 * moves on by one.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import com.lannolin.util.JsonUtils;
import com.lannolin.vo.EnterpriseInfoQuery;

import net.tsz.afinal.http.AjaxCallBack;

class EnterPriseListCallback extends AjaxCallBack<String>{
	final EnterPriseListActivity activity;
	/**
	 * When true, the earlier rows in activity.infos are cleared before the new ones are appended.
	 */
	private final boolean refresh;
	

	EnterPriseListCallback(EnterPriseListActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}
	
	@SuppressLint("ShowToast") 
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		Toast.makeText(activity, "加载失败", 0).show();
		activity.hideLoading();
		super.onFailure(t, errorNo, strMsg);
	}
	
	@Override
	public void onLoading(long count, long current) {
		super.onLoading(count, current);
		
	}
	@Override
	public void onStart() {
		activity.showLoading();
		super.onStart();
	}
	@Override
	public void onSuccess(String data) {
		
		activity.hideLoading();
		// The raw JSON body is written to the info log under the tag enterPrise.
		Log.i("enterPrise", data);
		if (data != null) {
			activity.infoQuery = JsonUtils.fromJson(data, EnterpriseInfoQuery.class);
			
			if (refresh) {
				activity.infos.clear();
			}
			
			activity.infos.addAll(activity.infoQuery.list);
			if (activity.listView.getAdapter() == null) {
				activity.adapter = activity.new EnterpriseAdapter();
				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged();
			}
			activity.page = activity.page + 1;
		}
		
		// The base class is told of success only after the list and page counter are updated.
		super.onSuccess(data);
	}
	
	
}
