/*
 * Fills the trainer list in activity.details from each reply, showing loading at start and hiding
 * it on either outcome. A refresh reply clears earlier rows first. The adapter is built on the
 * first reply and notified on later ones.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.lannolin.util.JsonUtils;
import com.lannolin.vo.TrainPeopleDetailprise;

import net.tsz.afinal.http.AjaxCallBack;

class TrainPeopleDetailCallback extends AjaxCallBack<String>{
	private final boolean refresh;
	final TrainPeopleDetailActivity activity;
	
	TrainPeopleDetailCallback(TrainPeopleDetailActivity activity, boolean refresh) {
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
				activity.details.list.clear();
			}
			TrainPeopleDetailprise tDetailprise = JsonUtils.fromJson(data, TrainPeopleDetailprise.class);

			// count is replaced by the latest reply's value, while list grows by appending each
			// page.
			activity.details.count = tDetailprise.count;
			activity.details.list.addAll(tDetailprise.list);
			if (activity.listView.getAdapter() == null) {
				activity.trainerAdapter = activity.new TrainerAdapter();
				activity.listView.setAdapter(activity.trainerAdapter);
			} else {
				activity.trainerAdapter.notifyDataSetChanged();
			}
		}
		
	}
	@SuppressLint("ShowToast") 
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.hideLoading();
		// Short 加载失败 toast; rows already loaded stay in the list.
		Toast.makeText(activity, "加载失败", 0).show();
	}
}
