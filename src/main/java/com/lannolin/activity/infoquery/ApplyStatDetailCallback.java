/*
 * Handles the HTTP reply for one application status record. It shows the activity's loading
 * indicator when the request starts and hides it on either outcome. On success it turns the JSON
 * text into activity.detail and binds a newly built list adapter.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.lannolin.util.JsonUtils;
import com.lannolin.vo.ApplyStatDetail;

import net.tsz.afinal.http.AjaxCallBack;

class ApplyStatDetailCallback extends AjaxCallBack<String>{
	final ApplyStatDetailActivity activity;

	ApplyStatDetailCallback(ApplyStatDetailActivity activity) {
		this.activity = activity;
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
		super.onSuccess(data);
		activity.hideLoading();
		// A null body leaves the list untouched, though the loading indicator is already hidden.
		if (data != null) {
			activity.detail = JsonUtils.fromJson(data, ApplyStatDetail.class);
			activity.adapter = activity.new ApplyStatDetailAdapter();
			activity.listView.setAdapter(activity.adapter);
		}
		
	}
	@SuppressLint("ShowToast") 
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.hideLoading();
		Toast.makeText(activity.context, "加载失败", 0).show();
	}
}
