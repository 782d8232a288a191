/*
 * Click listener for the popup's help entry: starts UseHelpActivity from the given context, then
 * dismisses the popup it was built with.
 */
package com.lannolin.publicity.until;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

class HelpClickListener implements View.OnClickListener {
	private final Context context;
	private final PopupWindow popup;
	
	HelpClickListener(Context context, PopupWindow popup) {
		this.context = context;
		this.popup = popup;
	}
	
	public void onClick(View v) {
		final Intent intent = new Intent(context, UseHelpActivity.class);
		context.startActivity(intent);
		popup.dismiss();
	}
}
