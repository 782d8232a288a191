/*
 * Appends one page of punishment records, parsed from a JSON reply, to the list held on
 * PunishmentAcitity. It then updates the activity's ListView and shows or hides the load-more
 * footer. Finally it advances the activity's page counter, which is only incremented on a non-null
 * reply.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.lannolin.util.JsonUtils;
import com.lannolin.vo.Punishment;

import net.tsz.afinal.http.AjaxCallBack;

class PunishmentLoadCallback extends AjaxCallBack<Object> {
	final PunishmentAcitity activity;
	
	/**
	 * When true, the records already held are cleared before this page is added, so a refresh
	 * replaces the list instead of extending it.
	 */
	private final boolean refreshing;
	
	PunishmentLoadCallback(PunishmentAcitity activity, boolean refreshing) {
		this.activity = activity;
		this.refreshing = refreshing;
	}

	@Override
	@SuppressLint("ShowToast")
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
		super.onFailure(t, errorNo, strMsg);
	}

	@Override
	public void onLoading(long count, long current) {
		super.onLoading(count, current);
	}

	@Override
	public void onSuccess(Object o) {
		String json = (String) o;
		if (json != null) {
			if (refreshing) {
				activity.punishments.list.clear();
			}
			
			Punishment punishment = JsonUtils.fromJson(json, Punishment.class);
			activity.punishments.count = punishment.count;
			activity.punishments.list.addAll(punishment.list);
			
			// The adapter is attached on the first successful load; later loads only notify it
			// that the data changed.
			if (activity.listView.getAdapter() == null) {
				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged();
			}
			
			// The footer stays only while fewer records are held than the reported total. With a
			// total of 25 and pages of 10, sizes 10 and 20 keep it and 25 removes it.
			if (activity.punishments.list.size() == punishment.count) {
				if (activity.listView.getFooterViewsCount() > 0) {
					activity.listView.removeFooterView(activity.addMoreView);
				}
				
			} else {
				if (activity.listView.getFooterViewsCount() == 0 ) {
					activity.listView.addFooterView(activity.addMoreView);
				}
			}
			
			activity.page++;
		}
		super.onSuccess(o);
	}
}
