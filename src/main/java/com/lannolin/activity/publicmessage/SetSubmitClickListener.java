/*
 * Submit-button listener that forwards each click to PublicMessageSetActivity.submit, where
 * validation and the request happen.
 */
package com.lannolin.activity.publicmessage;

import android.view.View;

class SetSubmitClickListener implements View.OnClickListener
	{
		final PublicMessageSetActivity activity;
		
		SetSubmitClickListener(PublicMessageSetActivity activity)
		{
			this.activity=activity;
		}
		
		@Override
		public void onClick(View v)
		{
			activity.submit();
		}
	}
