/*
 * Loads pages of products into activity.products and attaches the activity's existing adapter on
 * the first reply. It keeps the load-more footer in step with the server's count and advances
 * activity.page after every parsed reply.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.lannolin.util.JsonUtils;
import com.lannolin.vo.ProductList;

import net.tsz.afinal.http.AjaxCallBack;

class ProductListCallback extends AjaxCallBack<Object>{
	final ProductListAcitity activity;
	/** 是否刷新     */
	private final boolean refresh;
	
	ProductListCallback(ProductListAcitity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}
	
	@SuppressLint("ShowToast") 
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		// Shows a short 加载失败 toast; no loading view is changed on failure.
		Toast.makeText(activity, "加载失败", 0).show();
		super.onFailure(t, errorNo, strMsg);
	}
	
	@Override
	public void onLoading(long count, long current) {
		super.onLoading(count, current);
		
	}

	@Override
	public void onSuccess(Object arg0) {
		String resp = (String) arg0;
		if (resp != null) {
			if (refresh) {
				activity.products.list.clear();
			}
			ProductList resultProductList = JsonUtils.fromJson(resp, ProductList.class);
			activity.products.count = resultProductList.count;
			activity.products.list.addAll(resultProductList.list);
			if (activity.listView.getAdapter() == null) {
				// Attaches the adapter already held in activity.adapter; this callback never
				// builds one itself.
				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged();
			}
			// Example with count 30 after pages of 10: at 10 and 20 rows the footer is added if
			// missing, and at 30 rows it is removed.
			if (activity.products.list.size() == resultProductList.count) {
				if (activity.listView.getFooterViewsCount() > 0) {
					activity.listView.removeFooterView(activity.addMoreView);
				}
			} else {
				if (activity.listView.getFooterViewsCount() == 0) {
					activity.listView.addFooterView(activity.addMoreView);
				}
			}
			activity.page++;
		}
		super.onSuccess(arg0);
	}
}
