/*
 * Dialog button listener bound to a PublicMessageFragment; its click method has an empty body, so
 * a press runs no code here.
 */
package com.lannolin.activity.publicmessage;

import android.content.DialogInterface;

class FragmentCancelListener implements DialogInterface.OnClickListener
	{
		final PublicMessageFragment fragment;

		FragmentCancelListener(PublicMessageFragment fragment)
		{
			this.fragment=fragment;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) 
		{

		}
	}
