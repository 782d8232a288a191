/*
 * Switches the fragment's two-tab header to the second tab: its label turns black with its divider
 * shown, the first label takes the texthui colour with its divider hidden, and the webView is
 * shown while znSearchLayout is removed from layout.
 */
package com.lannolin.activity.stationsearch;

import android.view.View;
import android.view.View.OnClickListener;

import com.lannolin.R;

class SearchSecondTabClickListener implements OnClickListener {
	
	final SearchMessageFragment fragment;

	SearchSecondTabClickListener(SearchMessageFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.secondTextView.setTextColor(fragment.getActivity().getResources().getColor(
				R.color.black));
		fragment.secondDivider.setVisibility(View.VISIBLE);
		fragment.firstTextView.setTextColor(fragment.getActivity().getResources()
				.getColor(R.color.texthui));
		fragment.firstDivider.setVisibility(View.INVISIBLE);
		fragment.webView.setVisibility(View.VISIBLE);
		fragment.znSearchLayout.setVisibility(View.GONE);
	}

}
