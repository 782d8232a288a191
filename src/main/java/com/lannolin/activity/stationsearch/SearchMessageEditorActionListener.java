/*
 * Handles the search key of SearchMessageActivity's search box. An empty box shows a short toast.
 * Otherwise the keyboard is hidden, the text is saved to activity.keyword, and it is URL-encoded
 * as UTF-8. It is then sent as the word of a page 1, 50-item request that SearchMessageParser
 * parses, with the result passed to a SearchListCallback built around this listener.
 */
package com.lannolin.activity.stationsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lannolin.parser.SearchMessageParser;
import com.lannolin.vo.RequestVo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;

class SearchMessageEditorActionListener implements TextView.OnEditorActionListener {
	final SearchMessageActivity activity;
	
	SearchMessageEditorActionListener(SearchMessageActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ShowToast")
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Other editor actions fall through to return false unchanged.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (TextUtils.isEmpty(activity.searchText.getText())) {
				// The duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(activity.context, "请输入搜索内容", 0).show();
			} else {
				InputMethodManager inputMethodManager = (InputMethodManager) activity.searchText
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				// The keyboard is hidden through the window token of whichever view currently has
				// focus.
				inputMethodManager.hideSoftInputFromWindow(activity
						.getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				activity.keyword = activity.searchText.getText().toString();
				String word = activity.keyword;
				// If UTF-8 encoding fails, a toast is shown and the raw, unencoded keyword is
				// still sent.
				try {
					word = URLEncoder.encode(activity.keyword, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					Toast.makeText(activity.context,
							activity.keyword + "输入不合法", 0).show();
					e.printStackTrace();
				}
				LinkedHashMap<String, String> requestDataMap = new LinkedHashMap<String, String>();
				RequestVo entity = new RequestVo();
				entity.context = activity.context;
				entity.requestUrl = "http://203.0.113.10:7890/mobile_interface/stationsearch/SearchMessage.action";
				entity.jsonParser = new SearchMessageParser();

				requestDataMap.put("word", word);
				requestDataMap.put("page", "1");
				requestDataMap.put("pageSize", "50");
				entity.requestDataMap = requestDataMap;
				activity.requestData(entity, new SearchListCallback(this));
			}
		}
		// Returning false lets the default editor handling run as well, even after a search.
		return false;
	}
}
