/*
 * Dialog click listener that holds PublicMessageSetActivity and runs no code when clicked, since
 * its onClick body is empty.
 */
package com.lannolin.activity.publicmessage;

import android.content.DialogInterface;

class SetNullDialogListener implements DialogInterface.OnClickListener
	{
		final PublicMessageSetActivity activity;
		
		SetNullDialogListener(PublicMessageSetActivity activity)
		{
			this.activity=activity;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which)
		{

		}
	}
