/*
 * Fragment form of the weibo feed, sharing the activity's layout and request. initLayout inflates
 * the view into rootView, and findViews looks up the list and back button on it. loadData requests
 * page 1 with 50 items through requestData, and WeiboFragmentDataCallback then stores the parsed
 * list in weiboList and passes it to showWeiboList.
 */
package com.lannolin.activity.weibo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.adapter.WeiboAdapter;
import com.lannolin.parser.SaicWeiboParser;
import com.lannolin.vo.RequestVo;
import com.lannolin.vo.SaicWeiboVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/*
 * purpose: 微博页面
 */
public class SaicWeiboFragment extends BaseFragment implements View.OnClickListener
{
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

		requestData(request, new WeiboFragmentDataCallback(this));
	}

	@Override
	@SuppressLint("InflateParams")
	protected void initLayout(LayoutInflater inflater)
	{
		// With a null parent the root element's layout_ attributes are not turned into layout
		// parameters, and SuppressLint silences the lint warning about this.
		rootView = inflater.inflate(R.layout.saic_weibo_activity, null);
	}

	@Override
	protected void findViews()
	{
		contentList = (ListView) rootView.findViewById(R.id.content_list);
		backButton = (ImageView) rootView.findViewById(R.id.back);
		backButton.setOnClickListener(this);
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
			// Back starts NewMainActivity and then finishes the hosting activity, so getActivity
			// must return the attached activity here.
			Intent intent = new Intent(getActivity(), NewMainActivity.class);
			startActivity(intent);
			// 销毁自己
			getActivity().finish();
			break;
		}
	}

	public void showWeiboList(ArrayList<SaicWeiboVo> list)
	{
		// Each result gets a new adapter, replacing any earlier one.
		WeiboAdapter weiboAdapter = new WeiboAdapter(context, list);

		contentList.setAdapter(weiboAdapter);
	}
}
