/*
 * Applies a news search response to a SearchMessageFragment. It stores "count" as totalCount,
 * clears the old results first when built for a refresh, appends the returned list and sets a
 * newly built adapter on the list.
 */
package com.lannolin.activity.stationsearch;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.adapter.SearchMessageAdapter;
import com.lannolin.vo.SearchMessageVo;

import java.util.ArrayList;
import java.util.HashMap;

class SearchNewsCallback implements BaseFragment.FragmentDataCallback<HashMap<String, Object>> {
	
	final SearchMessageFragment fragment;
	private final boolean refresh;//是否需要刷新

	SearchNewsCallback(SearchMessageFragment fragment, boolean refresh) {
		super();
		this.fragment = fragment;
		this.refresh = refresh;
	}

	@Override
	public void onResult(HashMap<String, Object> result, boolean cache) {
		ArrayList<SearchMessageVo> list = (ArrayList<SearchMessageVo>) result.get("list");
		System.out.println("news--finish");
		fragment.totalCount = (Integer) result.get("count");
		if(refresh)
		{
			fragment.results.clear();//==true，如果是刷新，则清空结果集
		}
		fragment.results.addAll(list);
		// A new adapter is built on every response rather than notifying the old one, so
		// extraAdapter always wraps the current results.
		fragment.extraAdapter = new SearchMessageAdapter(fragment.activity,fragment.results);//新闻搜索适配器
		fragment.contentList.setAdapter(fragment.extraAdapter);
	}

}
