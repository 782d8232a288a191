/*
 * Dialog button handler that opens LoginActivity from PublicMessageFragment with "from" set to "1"
 * and then finishes the fragment's host activity.
 */
package com.lannolin.activity.publicmessage;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannolin.activity.usermanager.LoginActivity;

class FragmentLoginRetryListener implements DialogInterface.OnClickListener 
	{
		final PublicMessageFragment fragment;

		FragmentLoginRetryListener(PublicMessageFragment fragment)
		{
			this.fragment=fragment;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			Intent intent=new Intent(fragment.fragmentContext, LoginActivity.class);
			// The "from" value matches the one FragmentLoginListener sends, so LoginActivity
			// receives identical extras from either listener.
			intent.putExtra("from", "1");
			
			fragment.startActivity(intent);
			
			fragment.getActivity().finish();
		}
	}
