/*
 * Handles the search key of the soft keyboard for a SearchMessageFragment. An empty field shows a
 * short toast prompt. Otherwise the keyboard is hidden and a fresh first-page search starts with
 * the typed text.
 */
package com.lannolin.activity.stationsearch;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

class SearchEditorActionListener implements OnEditorActionListener {
	
	final SearchMessageFragment fragment;

	SearchEditorActionListener(SearchMessageFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// Only the search action is acted on; any other editor action falls straight through to
		// the return.
		if (actionId == EditorInfo.IME_ACTION_SEARCH){ 
			 
			 if(TextUtils.isEmpty(fragment.searchText.getText())){
				 Toast.makeText(fragment.activity, "请输入搜索内容", Toast.LENGTH_SHORT).show();
			 } else {
				 InputMethodManager imm = (InputMethodManager) fragment.searchText.getContext() .getSystemService(Context.INPUT_METHOD_SERVICE);
				 imm.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);  //隐藏键盘
				 // keyword is kept on the fragment and page is reset to 1 before the call, so
				 // later paging requests continue this query from its start.
				 fragment.keyword = fragment.searchText.getText().toString();
				 fragment.page = 1;
				 fragment.searchMessages(fragment.keyword, true);
			 }
		} 
		// Returning false leaves the event unconsumed, whether the action was handled or ignored.
		return false;
	}


}
