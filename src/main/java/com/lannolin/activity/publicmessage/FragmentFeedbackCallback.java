/*
 * Receives the server's plain-text reply to a feedback request from PublicMessageFragment and
 * shows a short toast in the fragment's context when that reply is "0".
 */
package com.lannolin.activity.publicmessage;

import android.widget.Toast;

import com.lannolin.activity.main.BaseFragment;

class FragmentFeedbackCallback  implements BaseFragment.FragmentDataCallback<String>
	{
		final PublicMessageFragment fragment;

		FragmentFeedbackCallback(PublicMessageFragment fragment)
		{
			this.fragment=fragment;
		}

		@Override
		public void onResult(String reply, boolean cache)
		{
			// Only the exact reply "0" counts as success and any other string is ignored; the
			// reply must not be null, since equals is called on it.
			if (reply.equals("0"))
			{
				Toast.makeText(fragment.fragmentContext, "感谢您宝贵的意见", Toast.LENGTH_SHORT).show();
			}
		}
	}
