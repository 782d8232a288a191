/*
 * Lists five online-service entries, each an icon and a title, through a SimpleAdapter and opens a
 * screen for the entries that have one. Rows are built once in findViews from the static titles
 * and icons arrays; loadData does nothing.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 在线办事
 * */
public class OnlineWorkActivity extends BaseActivity implements
		OnClickListener, OnItemClickListener {
	private ListView listView;
	/**
	 * One map per row: IMG and DESC feed the adapter, and posterId records the row index.
	 */
	private ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
	/**
	 * titles and icons are parallel arrays. findViews reads both at indexes 0 to 4.
	 */
	public static String[] titles = { "办事指南", "表格下载", "企业登记网上申请", "登记企业信息查询",
			"直销企业报备" };
	public static int[] icons = { R.drawable.zxbsicon1_images, R.drawable.zxbsicon2_images,
			R.drawable.zxbsicon3_images, R.drawable.zxbsicon4_images,
			R.drawable.zxbsicon5_images };

	@Override
	protected void loadData() {
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.onlinework);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.lv_onlinework);
		// The bound 5 is the length of both arrays, so a new entry needs both arrays and this
		// bound changed together.
		for (int i = 0; i < 5; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("IMG", icons[i]);
			item.put("DESC", titles[i]);
			item.put("posterId", i);
			items.add(item);
		}

		// SimpleAdapter binds IMG to the ImageView, taking the int as a drawable resource id, and
		// DESC to the TextView, pairing keys and view ids by order.
		SimpleAdapter listItemAdapter = new SimpleAdapter(this,
				items, R.layout.onlinework_item,
				new String[] { "IMG", "DESC" }, // 设置要显示数据的KEY,要和HashMap中设置的KEY一致  
				new int[] { R.id.iv_onlinework_item_picture, R.id.tv_onlinework_item_title });
		listView.setAdapter(listItemAdapter);
	}

	@Override
	protected void setListeners() {
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		default:
			break;
		}
		this.startActivity(intent);
	}

	@Override
	public void onItemClick(AdapterView< ? > parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		// Only the work guide and the registered-enterprise query open a screen. The other rows do nothing.
		switch (position) {
		// Positions match indexes in titles: 0 is 办事指南 and 3 is 登记企业信息查询.
		case 0:
			intent.setClass(OnlineWorkActivity.this, WorkGuideActivity.class);
			startActivity(intent);
			break;
		case 3:
			intent.setClass(OnlineWorkActivity.this, QueryEnterPriseActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
