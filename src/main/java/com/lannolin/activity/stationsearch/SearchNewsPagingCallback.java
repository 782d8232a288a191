/*
 * Applies one page of a news search to a SearchMessageFragment and keeps its paging state. Results
 * are appended, or replace the old ones on refresh. The load-more footer is shown only while fewer
 * results than the total are held, and page advances for the next request.
 */
package com.lannolin.activity.stationsearch;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.adapter.SearchMessageAdapter;
import com.lannolin.vo.SearchMessageVo;

import java.util.ArrayList;
import java.util.HashMap;

class SearchNewsPagingCallback implements BaseFragment.FragmentDataCallback<HashMap<String, Object>> {
	
	final SearchMessageFragment fragment;
	private final boolean refresh;

	SearchNewsPagingCallback(SearchMessageFragment fragment, boolean refresh) {
		super();
		this.fragment = fragment;
		this.refresh = refresh;
	}

	@Override
	public void onResult(HashMap<String, Object> result, boolean cache) {
		ArrayList<SearchMessageVo> list = (ArrayList<SearchMessageVo>) result.get("list");
		// searchTotalCount holds "count" and is used below as the total number of results.
		fragment.searchTotalCount = (Integer) result.get("count");
		if(refresh)
		{
			fragment.results.clear();//==true，如果是刷新，则清空结果集
		}
		fragment.results.addAll(list);
		// Any footer is removed first so addMoreView is never added twice. For example, with a
		// total of 23, pages of 10 and 10 give 20 < 23 and the footer returns; a third page of 3
		// reaches 23 and leaves it off.
		if(fragment.contentList.getFooterViewsCount()>0)
		{
			fragment.contentList.removeFooterView(fragment.addMoreView);
		}
		if(fragment.results.size()<fragment.searchTotalCount)
		{
			fragment.contentList.addFooterView(fragment.addMoreView);
		}
		// The adapter is built once and afterwards only notified, since it wraps the same results
		// list changed above.
		if(fragment.messageAdapter == null){
			fragment.messageAdapter = new SearchMessageAdapter(fragment.activity,fragment.results);//新闻搜索适配器
			fragment.contentList.setAdapter(fragment.messageAdapter);
	
		}else{
			fragment.messageAdapter.notifyDataSetChanged();//点击更多后，通知新信息适配器数据集改变
		}
		// An empty page leaves page unchanged, so the next request asks for the same page again.
		if(list.size()>0)
		{
			fragment.page++;
		}
	}

}
