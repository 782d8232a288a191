/*
 * Click handler for a back control in PublicMessageHistoryActivity: finishing the activity returns
 * to the screen beneath it on the back stack.
 */
package com.lannolin.activity.publicmessage;

import android.view.View;

class HistoryBackClickListener implements View.OnClickListener
	{
		final PublicMessageHistoryActivity activity;

		HistoryBackClickListener(PublicMessageHistoryActivity activity)
		{
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			//返回上页
			activity.finish();
		}

	}
