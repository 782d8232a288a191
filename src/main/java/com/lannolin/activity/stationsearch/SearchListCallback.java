/*
 * Receives the result of a search made through a SearchMessageEditorActionListener and shows it in
 * the owning activity's list.
 */
package com.lannolin.activity.stationsearch;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.adapter.SearchMessageAdapter;
import com.lannolin.vo.SearchMessageVo;

import java.util.ArrayList;
import java.util.HashMap;

class SearchListCallback implements
		BaseActivity.ActivityDataCallback<HashMap<String, Object>> {
	
	final SearchMessageEditorActionListener owner;

	SearchListCallback(SearchMessageEditorActionListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onResult(HashMap<String, Object> result, boolean cache) {
		// The response's "list" replaces the results reference, and a new adapter is set on every
		// call, so each response replaces what is shown; the cache flag is never read.
		owner.activity.results = (ArrayList<SearchMessageVo>) result.get("list");
		owner.activity.contentList.setAdapter(new SearchMessageAdapter(owner.activity.context, owner.activity.results));
	}

}
