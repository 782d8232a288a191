/*
 * Shows a fixed list of four WorkGuideVo entries, all with identical text and built in code,
 * through WorkGuideAdapter in the lv_work_guide ListView. Nothing is fetched.
 */
package com.lannolin.activity.infoquery;

import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.WorkGuideVo;

import java.util.ArrayList;

public class WorkGuideActivity extends BaseActivity{
	
	private ListView listView;
	
	@Override
	protected void loadData() {
		// loadData uses listView, which initLayout assigns, so it must run after initLayout or
		// setAdapter hits a null field.
		ArrayList<WorkGuideVo> list = new ArrayList<WorkGuideVo>();
		WorkGuideVo vo1 = new WorkGuideVo("查阅国际公告使用说明", "9月26日，民企进陕发展推进大会暨重大项目签约仪式在陕西西安举行，受国家工商总局张志远委托。");
		WorkGuideVo vo2 = new WorkGuideVo("查阅国际公告使用说明", "9月26日，民企进陕发展推进大会暨重大项目签约仪式在陕西西安举行，受国家工商总局张志远委托。");
		WorkGuideVo vo3 = new WorkGuideVo("查阅国际公告使用说明", "9月26日，民企进陕发展推进大会暨重大项目签约仪式在陕西西安举行，受国家工商总局张志远委托。");
		WorkGuideVo vo4 = new WorkGuideVo("查阅国际公告使用说明", "9月26日，民企进陕发展推进大会暨重大项目签约仪式在陕西西安举行，受国家工商总局张志远委托。");
		list.add(vo1);
		list.add(vo2);
		list.add(vo3);
		list.add(vo4);
		WorkGuideAdapter workGuideAdapter = new WorkGuideAdapter(WorkGuideActivity.this, list);
		listView.setAdapter(workGuideAdapter);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.work_guide);
		// The ListView is looked up here, right after setContentView, rather than in findViews,
		// which is left empty.
		listView = (ListView)findViewById(R.id.lv_work_guide);
	}

	@Override
	protected void findViews() {
		
	}

	@Override
	protected void setListeners() {
		
	}

}
