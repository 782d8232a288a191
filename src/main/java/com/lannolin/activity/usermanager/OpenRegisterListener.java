/*
 * Opens the registration screen from login and forwards the activity's "from" extra. It then
 * finishes the login activity so Back does not return to it.
 */
package com.lannolin.activity.usermanager;

import android.content.Intent;
import android.view.View;

class OpenRegisterListener implements View.OnClickListener {
	final LoginActivity activity;

	OpenRegisterListener(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent2 = new Intent(activity, RegisterActivity.class);
		intent2.putExtra("from", activity.from);
		activity.startActivity(intent2);
		activity.finish();
	}
}
