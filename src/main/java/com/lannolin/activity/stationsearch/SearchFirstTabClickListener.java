/*
 * Switches the fragment's two-tab header to the first tab: its label turns black and its divider
 * shows, the second label takes the texthui colour with its divider hidden, and znSearchLayout
 * replaces the webView.
 */
package com.lannolin.activity.stationsearch;

import android.view.View;
import android.view.View.OnClickListener;

import com.lannolin.R;

class SearchFirstTabClickListener implements OnClickListener {
	
	final SearchMessageFragment fragment;

	SearchFirstTabClickListener(SearchMessageFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.firstTextView.setTextColor(fragment.getActivity().getResources().getColor(
				R.color.black));
		fragment.firstDivider.setVisibility(View.VISIBLE);
		fragment.secondTextView.setTextColor(fragment.getActivity().getResources()
				.getColor(R.color.texthui));
		// INVISIBLE keeps the divider's space, so the header does not shift as tabs change.
		fragment.secondDivider.setVisibility(View.INVISIBLE);
		fragment.znSearchLayout.setVisibility(View.VISIBLE);
		fragment.webView.setVisibility(View.GONE);
	}

}
