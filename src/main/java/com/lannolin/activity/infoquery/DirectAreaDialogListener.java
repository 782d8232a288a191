package com.lannolin.activity.infoquery;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class DirectAreaDialogListener implements View.OnClickListener {
	private final EditText firstInput;
	private final EditText secondInput;
	private final EditText thirdInput;
	private final Dialog dialog;
	final DirectAreaActivity activity;
	
	DirectAreaDialogListener(DirectAreaActivity activity, EditText firstInput,
			EditText secondInput, EditText thirdInput, Dialog dialog) {
		this.activity = activity;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Clearing reloading makes the more button use loadMore or the end toast again.
		activity.reloading = false;
		// The filter values are copied before reload() so that the new query sees them.
		activity.firstValue = firstInput.getText().toString();
		activity.secondValue = secondInput.getText().toString();
		activity.thirdValue = thirdInput.getText().toString();
		
		activity.reload();
		
		// The dialog may be null or already closed; it is dismissed only while it is showing.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
