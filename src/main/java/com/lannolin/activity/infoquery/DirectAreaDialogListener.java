/*
 * Confirm handler for the area filter dialog. It copies the province, city and district text into
 * the activity, starts a reload, then closes the dialog if it is still showing.
 */
package com.lannolin.activity.infoquery;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class DirectAreaDialogListener implements View.OnClickListener {
	private final EditText provinceInput;
	private final EditText cityInput;
	private final EditText districtInput;
	private final Dialog dialog;
	final DirectAreaActivity activity;
	
	DirectAreaDialogListener(DirectAreaActivity activity, EditText provinceInput,
			EditText cityInput, EditText districtInput, Dialog dialog) {
		this.activity = activity;
		this.provinceInput = provinceInput;
		this.cityInput = cityInput;
		this.districtInput = districtInput;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Cleared so that DirectAreaMoreListener sends later footer taps to loadMore() or the end
		// toast, not to reload().
		activity.reloading = false;
		activity.province = provinceInput.getText().toString();
		activity.city = cityInput.getText().toString();
		activity.district = districtInput.getText().toString();
		
		activity.reload();
		
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
