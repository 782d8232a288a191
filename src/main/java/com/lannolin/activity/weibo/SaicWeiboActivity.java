/*
 * Shows the weibo feed in a list. loadData sends one request for page 1 with a page size of 50
 * through requestData, parsed by SaicWeiboParser. WeiboActivityDataCallback stores the parsed list
 * in weiboList and passes it to showWeiboList, which needs the contentList that findViews sets.
 * The back button delegates to NavigationUtils.openMainAndFinish, while the back key starts
 * GridMainActivity and finishes this activity.
 */
package com.lannolin.activity.weibo;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.GridMainActivity;
import com.lannolin.adapter.WeiboAdapter;
import com.lannolin.parser.SaicWeiboParser;
import com.lannolin.util.NavigationUtils;
import com.lannolin.view.MyHorizontalScrollView;
import com.lannolin.vo.RequestVo;
import com.lannolin.vo.SaicWeiboVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/*
 * purpose: 微博页面
 */
public class SaicWeiboActivity extends BaseActivity implements View.OnClickListener
{

	/**
	 * 自定义组件
	 */
	private MyHorizontalScrollView scrollView;
	private ListView contentList;
	private ImageView backButton;
	ArrayList<SaicWeiboVo> weiboList = new ArrayList<SaicWeiboVo>();

	@Override
	protected void loadData()
	{
		LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();

		RequestVo request = new RequestVo();
		request.context = context;
		request.requestUrl = "http://203.0.113.10:7890/app_interface/weibo/Weibo.action";
		request.jsonParser = new SaicWeiboParser();

		requestDataMap.put("page", "1");
		requestDataMap.put("pageSize", "50");

		request.requestDataMap = requestDataMap;

		// A new callback is made for each request and holds this activity, so the result can reach
		// showWeiboList.
		requestData(request, new WeiboActivityDataCallback(this));
	}

	@Override
	protected void initLayout()
	{
		setContentView(R.layout.saic_weibo_activity);
	}

	@Override
	protected void findViews()
	{
		contentList = (ListView) findViewById(R.id.content_list);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		scrollView = (MyHorizontalScrollView) findViewById(R.id.mysecond);
		scrollView.setActivity(this);
	}

	@Override
	protected void setListeners()
	{
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.back:
			NavigationUtils.openMainAndFinish(this);
			System.gc();
			break;
		}
	}

	public void showWeiboList(ArrayList<SaicWeiboVo> list)
	{
		// A new adapter is made for every result, replacing whatever the list showed before.
		WeiboAdapter weiboAdapter = new WeiboAdapter(this, list);

		contentList.setAdapter(weiboAdapter);
	}

	/**
	 * 拦截手机的back键，返回主界面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(SaicWeiboActivity.this, GridMainActivity.class);
			startActivity(intent);
			finish();
			// Returning true consumes the back key, so super.onKeyDown does not see it.
			return true;

		}
		return super.onKeyDown(keyCode, event);
	}
}
