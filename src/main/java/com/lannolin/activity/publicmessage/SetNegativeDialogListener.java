/*
 * Negative-button listener for PublicMessageSetActivity's alert dialogs; its empty click method
 * adds nothing to the dialog closing when pressed.
 */
package com.lannolin.activity.publicmessage;

import android.content.DialogInterface;

class SetNegativeDialogListener implements DialogInterface.OnClickListener
	{
		final PublicMessageSetActivity activity;
		
		SetNegativeDialogListener(PublicMessageSetActivity activity)
		{
			this.activity=activity;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which)
		{

		}
	}
