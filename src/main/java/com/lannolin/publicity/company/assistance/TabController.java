/*
 * Drives the two-tab equity assistance view, though it is not an Activity. bindViews stores the
 * panels, tabs, lists, empty hints and context, and must run before the other methods, which use
 * those fields. fetchJudgement runs JudgementQueryTask, which fills AppUtils.judicialJson;
 * showLists then builds an ItemListAdapter for each non-empty array in it. bindItemClicks attaches
 * the listeners that open the detail pages, and onClick switches which panel is visible.
 */
package com.lannolin.publicity.company.assistance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;

/**
 * TabController用于管理股权协助页面的tab。
 * 该Controller不是一个继承了Activity的类，仅仅是一个普通类。
 */
public class TabController implements View.OnClickListener {

	/* 股权冻结分页面板对象 */
	private View equPanel; 

	/* 股权变更分页面板对象 */
	private View stoPanel;

	/* 股权冻结tab */
	private TextView equTab; 

	/* 股权变更tab */
	private TextView stoTab; 

	/* 用于获取颜色和图片资源 */
	private Resources resources;

	/* 股权冻结显示列表 */
	private ListView equList;

	/* 股权变更显示列表 */
	private ListView stoList;

	/* 股权冻结分页中的空白提示 */
	private TextView equEmptyText;

	/* 股权变更分页中的空白提示 */
	private TextView stoEmptyText;
	
	/**
	 * Package-visible because the item click listeners and JudgementQueryTask read it to start
	 * activities and fetch data.
	 */
	Context context;
	
	/**
	 * @param equPanelView 股权冻结分页面板对象
	 * @param stoPanelView 股权变更分页面板对象
	 * @param equTabView 股权冻结tab
	 * @param stoTabView 股权变更tab
	 * @param resources
	 * @param equListView 股权冻结列表
	 * @param stoListView 股权变更列表
	 * @param context
	 * @param equEmptyView 股权冻结为空时的提示
	 * @param stoEmptyView 股权变更为空时的提示
	 */
	public void bindViews(View equPanelView, View stoPanelView,
			TextView equTabView, TextView stoTabView, Resources resources,
			View equListView, View stoListView, Context context,
			View equEmptyView, View stoEmptyView) {

		this.equPanel = equPanelView;

		this.stoPanel = stoPanelView;

		// The empty views are cast to TextView here and the list views to ListView below, so
		// callers must pass views of those types.
		this.equEmptyText = (TextView) equEmptyView;

		this.stoEmptyText = (TextView) stoEmptyView;

		this.equTab = equTabView;

		this.stoTab = stoTabView;

		/* 让该类处理按钮点击事件 */
		this.equTab.setOnClickListener(this);
		// Both tabs share this one listener; onClick tells them apart by view id.
		this.stoTab.setOnClickListener(this);

		this.resources = resources;

		this.equList = (ListView) equListView;

		this.stoList = (ListView) stoListView;

		this.context = context;
	}

	/**
	 * 设置股权冻结，股权变更的ItemClickListener。当用户点击某一项时，弹出相关的信息。
	 */
	public void bindItemClicks(String regNo, String qiyeId, String areaCode) {

		/* 列表点击事件监听 */
		equList.setOnItemClickListener(new EquItemClickListener(this,regNo,qiyeId,areaCode));

		// Each list gets its own listener class, so a tap opens the matching detail page.
		stoList.setOnItemClickListener(new StoItemClickListener(this,regNo,qiyeId,areaCode));
	}

	/**
	 * 切换股权冻结和股权变更的tab。
	 * @param v 被点击的tab。选中的tab字体变成白色，并且有背景；
	 * 未选中的tab字体为黑色，没有背景。
	 * 
	 * */
	@Override
	public void onClick(View v) {

		/* 字体的颜色 */
		ColorStateList white = this.resources.getColorStateList(R.color.white);
		ColorStateList black = this.resources
				.getColorStateList(R.color.gs_black);

		// Both tabs are reset first, so exactly one ends highlighted for assText1 or assText2. A
		// click from any other view id leaves both panels hidden.
		this.equTab.setTextColor(black);
		this.stoTab.setTextColor(black);
		this.equPanel.setVisibility(View.GONE);
		this.stoPanel.setVisibility(View.GONE);
		this.equTab.setBackgroundDrawable(null);
		this.stoTab.setBackgroundDrawable(null);

		// The same Drawable instance goes to whichever tab is selected.
		Drawable textture = this.resources.getDrawable(R.drawable.textture);

		int id = v.getId();

		switch (id) {

		case R.id.assText1:

			this.equTab.setTextColor(white);
			this.equTab.setBackgroundDrawable(textture);
			this.equPanel.setVisibility(View.VISIBLE);

			break;

		case R.id.assText2:

			this.stoTab.setTextColor(white);
			this.stoTab.setBackgroundDrawable(textture);
			this.stoPanel.setVisibility(View.VISIBLE);

			break;
		}

	}

	/* 从服务器获取数据 */
	public void fetchJudgement(String regNo, String qiyeId, String areaCode,
			Handler handler) {

		// The task reports back through handler: 6 for success, 7 for a failed request or bad data,
		// 99 for too-frequent requests.
		Runnable task = new JudgementQueryTask(this,areaCode,qiyeId,regNo,handler);
		
		new Thread(task).start();

	}

	/* 数据返回后控制列表的显示 */
	public void showLists() {

		/* 显示股权冻结的列表 */
		JSONArray list1 = AppUtils.getJsonArray(AppUtils.judicialJson, "EQUINFO");

		// When EQUINFO is empty, neither the hint nor the list visibility is changed, so both keep
		// their state from the layout.
		if (list1.length() > 0) {

			this.equEmptyText.setVisibility(View.GONE);

			this.equList.setVisibility(View.VISIBLE);

			ItemListAdapter adapter1 = new ItemListAdapter(context, "equ",
					list1);

			this.equList.setAdapter(adapter1);

		}

		/* 显示股权变更的列表 */
		JSONArray list2 = AppUtils.getJsonArray(AppUtils.judicialJson, "STOINFO");

		// The same rule applies to STOINFO: only a non-empty array hides the hint and shows the
		// list.
		if (list2.length() > 0) {

			this.stoEmptyText.setVisibility(View.GONE);

			this.stoList.setVisibility(View.VISIBLE);

			ItemListAdapter adapter2 = new ItemListAdapter(context, "sto",
					list2);

			// A new adapter replaces any earlier one on each call, so calling this again after a
			// new fetch shows the new data.
			this.stoList.setAdapter(adapter2);

		}

	}

}
