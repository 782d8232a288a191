package com.lannolin.publicity.company.otherbm;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.lannolin.R;

/***
 * 
 *************************
 * 功    能：企业 — 其他部门公示的两个section切换
 ******************************
 */
public class OtherTabSwitcher implements View.OnClickListener {

	// section_1
	private View firstPanel;
	// section_2
	private View secondPanel;
	private TextView firstTab;
	private TextView secondTab;

	private Resources resources;


	Context context;
	
	/**
	 * 
	 * @param firstPanel  section_1
	 * @param secondPanel section_2
	 * @param panelTitleView1 section_1标题按钮
	 * @param panelTitleView2 section_2标题按钮
	 * @param resources 资源
	 * @param context 上下文
	 * @功能：1. 初始化本页面用到的资源  | 2. 为两个标题按钮设置点击监听
	 */
	public void bindViews(View firstPanel, View secondPanel, TextView panelTitleView1, TextView panelTitleView2, Resources resources,
			Context context) {
		// Must be called before any click or loadOthers call, because onClick reads these fields
		// and OthLoadTask reads context.
		this.firstPanel = firstPanel;
		this.secondPanel = secondPanel;
		this.firstTab = panelTitleView1;
		this.secondTab = panelTitleView2; 
		this.resources = resources;

		this.firstTab.setOnClickListener(this);
		this.secondTab.setOnClickListener(this);

		this.context = context;
		
	}


	/**
	 * 切换显示被点击标题对应的 section
	 */
	@Override
	public void onClick(View v) {
		ColorStateList selectedTitleTextColors = resources.getColorStateList(R.color.white);
		ColorStateList titleTextColors = resources.getColorStateList(R.color.gs_black);

		// Both sections and tabs are first reset to the unselected look, then only the clicked one
		// is restored. A view with another id leaves both sections hidden.
		firstPanel.setVisibility(View.GONE);
		secondPanel.setVisibility(View.GONE);

		firstTab.setTextColor(titleTextColors);
		secondTab.setTextColor(titleTextColors);

		// One drawable instance is reused, and it ends up on at most one tab.
		Drawable d = resources.getDrawable(R.drawable.textture);// 纹理背景选择
		firstTab.setBackgroundDrawable(null);
		secondTab.setBackgroundDrawable(null);

		switch (v.getId()) {
		// 设置当前显示的 section 为第一个 section
		case R.id.otherText1:
			firstTab.setTextColor(selectedTitleTextColors);
			firstTab.setBackgroundDrawable(d);
			firstPanel.setVisibility(View.VISIBLE);
			break;


		// 设置当前显示的 section 为第二个 section
		case R.id.otherText2:
			secondTab.setTextColor(selectedTitleTextColors);
			secondTab.setBackgroundDrawable(d);
			secondPanel.setVisibility(View.VISIBLE);
			break;
		}
	}

	
	/**
	 * 
	 * @param entNo	 企业编号（EntNo）
	 * @param entId  企业ID
	 * @param areaCode 地域的标识
	 * @param handler 接收结果消息
	 * @功能：开启线程加载企业其他部门公示的列表数据
	 */
	public void loadOthers(String entNo, String entId, String areaCode, Handler handler) {
		// Results go to the caller's handler. 4 means success with the data in
		// AppUtils.otherDeptJson, 99 means server busy, and 5 means another ERRCODE or an unparsable
		// reply.
		new Thread(new OthLoadTask(this, areaCode, entId, entNo, handler)).start();
	}
	
}
