/*
 * On click, loads the attention data through AppUtils.loadAttention and only then opens the
 * attention screen. Because of this order, the screen starts after the data is loaded.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.view.View;

import com.lannolin.publicity.attion.AttentionActivty;
import com.lannolin.publicity.until.AppUtils;

class ProvinceAttentionListener implements View.OnClickListener {

	final ProvinceActivity activity;

	ProvinceAttentionListener(ProvinceActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		AppUtils.loadAttention();

		Intent intent = new Intent(activity.getActivity(),
				AttentionActivty.class);
		activity.startActivity(intent);
	}

}
