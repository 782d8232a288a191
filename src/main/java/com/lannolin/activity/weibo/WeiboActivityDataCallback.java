package com.lannolin.activity.weibo;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.SaicWeiboVo;

import java.util.ArrayList;
import java.util.HashMap;

class WeiboActivityDataCallback implements BaseActivity.ActivityDataCallback<HashMap<String, Object>>
{
	final SaicWeiboActivity activity;
	
	WeiboActivityDataCallback(SaicWeiboActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * The "list" entry is cast without checking. A missing key stores and shows null, and
	 * cache is ignored.
	 */
	@Override
	public void onResult(HashMap<String, Object> data, boolean cache)
	{
		activity.weiboList = (ArrayList<SaicWeiboVo>) data.get("list");
		activity.showWeiboList(activity.weiboList);
	}
}
