/*
 * Handles the confirm button of the submission success alert: it opens MainTabActivity with the
 * tab label in "index" and finishes PublicMessageSetActivity, reached through the
 * SetSubmitCallback it was given.
 */
package com.lannolin.activity.publicmessage;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannolin.activity.main.MainTabActivity;

class SetSuccessDialogListener implements DialogInterface.OnClickListener
	{
		final SetSubmitCallback parent;
		
		SetSuccessDialogListener(SetSubmitCallback parent)
		{
			this.parent=parent;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			Intent intent = new Intent(parent.activity,MainTabActivity.class);
			intent.putExtra("index","公众互动");
			
			parent.activity.startActivity(intent);
			
			parent.activity.finish();
		}
	}
