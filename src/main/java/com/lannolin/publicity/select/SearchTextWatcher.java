/*
 * Updates the tip list under the search field after each edit. The text is measured after removing
 * punctuation and trimming. An empty result shows the search history, and a length of 2 to 4
 * clears the suggestions and starts an AutoNameQueryTask on a new thread.
 */
package com.lannolin.publicity.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class SearchTextWatcher implements TextWatcher {

	final SelectActivity activity;

	SearchTextWatcher(SelectActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

		int length = AppUtils.stripPunctuation(
				activity.searchInput.getText().toString()).trim().length();

		if (length == 0) { // 没有字符时显示查询历史
			TipAdapter tipAdapter = new TipAdapter(activity, AppUtils.lines);

			activity.tipListView.setAdapter(tipAdapter);

			activity.suggestHeader.setVisibility(View.GONE);
			activity.tipListView.setVisibility(View.VISIBLE);
		}

		// Lengths of 1, or 5 and more, start no query: "ab" triggers one, while "abcde" leaves the
		// current list as it is.
		if (length > 1 && length < 5) { // 字符数>1且<5 执行自动补齐

			activity.suggestions.clear();

			new Thread(new AutoNameQueryTask(this)).start();

		}

	}

}
