/*
 * Dialog button handler that sends the user from PublicMessageFragment to LoginActivity, tagging
 * the intent with a "from" extra of "1", and then closes the activity that hosts the fragment.
 */
package com.lannolin.activity.publicmessage;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannolin.activity.usermanager.LoginActivity;

class FragmentLoginListener implements DialogInterface.OnClickListener 
	{
		final PublicMessageFragment fragment;

		FragmentLoginListener(PublicMessageFragment fragment)
		{
			this.fragment=fragment;
		}

		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			Intent intent=new Intent(fragment.fragmentContext, LoginActivity.class);
			intent.putExtra("from", "1");
			
			fragment.startActivity(intent);
			
			// Runs after startActivity so the login screen is already launched; getActivity() must
			// be non-null, so the fragment has to be attached when the button is pressed.
			fragment.getActivity().finish();
		}
	}
