/*
 * Lists a direct-selling company's sales areas through DirectListActivity, adding a province, city
 * and district filter that is set from a dialog. Paging here uses its own pageIndex rather than
 * the item count, and reload restarts from page 1 with the current filters.
 */
package com.lannolin.activity.infoquery;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.lannolin.R;
import com.lannolin.adapter.DirectAreaAdapter;
import com.lannolin.vo.DirectAreaVo.DirectAreaInfo;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 直销企业：直销地区，可按省、城市、区县筛选
 */
public class DirectAreaActivity extends DirectListActivity<DirectAreaInfo, DirectAreaAdapter> {
	/** 下一次请求的页码，DirectAreaCallback收到整页后加一 */
	int pageIndex = 1;
	boolean reloading = false;
	/** 筛选条件：省（区 市）、城市（州 盟）、区（县 县级市） */
	String province = "";
	String city = "";
	String district = "";

	public DirectAreaActivity() {
		super(R.layout.direct_area_activity, "直销地区",
				"http://203.0.113.20:7890/query_interface/direct/DirectArea.action");
	}

	@Override
	AjaxCallBack<?> newCallback() {
		return new DirectAreaCallback(this);
	}

	@Override
	OnClickListener newMoreListener() {
		return new DirectAreaMoreListener(this);
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		findViewById(R.id.search_btn).setOnClickListener(this);
	}

	@Override
	void loadMore() {
		// The filters are sent with every page, so pages after the first keep the same query.
		AjaxParams params = params(pageIndex);
		params.put("province", province);
		params.put("city", city);
		params.put("district", district);
		load(params);
	}

	/** 按当前筛选条件从第一页重新查询 */
	void reload() {
		// Clearing the items, resetting pageIndex and noMore, and re-adding a footer that a short
		// page may have removed make the new query start like the first load.
		items.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		pageIndex = 1;
		noMore = false;
		if (listView.getFooterViewsCount() == 0) {
			listView.addFooterView(addMoreView);
		}
		loadMore();
	}

	@Override
	public void onClick(View v) {
		// Clicks other than search fall through to the base class, which finishes the activity.
		if (v.getId() != R.id.search_btn) {
			super.onClick(v);
			return;
		}
		Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.dialog_layout);
		EditText province = (EditText) dialog.findViewById(R.id.province);
		EditText city = (EditText) dialog.findViewById(R.id.city);
		EditText district = (EditText) dialog.findViewById(R.id.district);
		// The dialog listener receives the three fields and the dialog, so the filter is applied
		// there.
		dialog.findViewById(R.id.query_btn).setOnClickListener(
				new DirectAreaDialogListener(this, province, city, district, dialog));
		dialog.show();
	}
}
