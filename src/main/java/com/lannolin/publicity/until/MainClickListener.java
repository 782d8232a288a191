/*
 * Click listener for the popup's main entry: starts MainTabActivity with extras "numb" set to 1
 * and "index" set to a tab label, then dismisses the popup it was built with.
 */
package com.lannolin.publicity.until;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.lannolin.activity.main.MainTabActivity;

class MainClickListener implements View.OnClickListener {
	private final Context context;
	private final PopupWindow popup;
	
	MainClickListener(Context context, PopupWindow popup) {
		this.context = context;
		this.popup = popup;
	}
	
	public void onClick(View v) {
		final Intent intent = new Intent(context, MainTabActivity.class);
		intent.putExtra("numb", 1);
		intent.putExtra("index" , "公众互动");
		context.startActivity(intent);
		popup.dismiss();
	}
	
}
