package com.lannolin.activity.weibo;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.vo.SaicWeiboVo;

import java.util.ArrayList;
import java.util.HashMap;

class WeiboFragmentDataCallback implements BaseFragment.FragmentDataCallback<HashMap<String, Object>>
{
	final SaicWeiboFragment fragment;
	
	WeiboFragmentDataCallback(SaicWeiboFragment fragment)
	{
		this.fragment = fragment;
	}
  
	/**
	 * The "list" entry is cast without checking. A missing key stores and shows null, and
	 * cache is ignored.
	 */
	@Override
	public void onResult(HashMap<String, Object> data, boolean cache)
	{
		fragment.weiboList = (ArrayList<SaicWeiboVo>) data.get("list");
		fragment.showWeiboList(fragment.weiboList);
	}
}
