/*
 * Tapping a suggestion copies the row's REGNO tag into the search field, then shows the suggestion
 * header and hides the tip list. The row must carry that tag, since toString is called on it.
 */
package com.lannolin.publicity.select;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;

class SelectSuggestClickListener implements AdapterView.OnItemClickListener {

	final SelectActivity activity;

	SelectSuggestClickListener(SelectActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		activity.searchInput.setText(view.getTag(R.string.REGNO).toString());
		activity.suggestHeader.setVisibility(View.VISIBLE);
		activity.tipListView.setVisibility(View.GONE);
	}

}
