/*
 * Handles the server reply to a submitted inquiry: on "0" it shows a toast, opens MainTabActivity
 * and closes PublicInquiryActivity; any other reply leaves the screen unchanged.
 */
package com.lannolin.activity.publicmessage;

import android.content.Intent;
import android.widget.Toast;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.MainTabActivity;

class InquiryResultCallback implements BaseActivity.ActivityDataCallback<String>
	{
		final PublicInquiryActivity activity;

		InquiryResultCallback(PublicInquiryActivity activity)
		{
			this.activity=activity;
		}

		@Override
		public void onResult(String reply, boolean cache)
		{
			if (reply.equals("0"))
			{
				Toast.makeText(activity.context, "感谢您宝贵的意见", Toast.LENGTH_SHORT).show();
				
				// 返回主标签页
				Intent intent = new Intent(activity,MainTabActivity.class);
				// The "index" extra names the tab by its label; the same value is used by the
				// other return paths to MainTabActivity in this package.
				intent.putExtra("index", "公众互动");
				activity.startActivity(intent);
				activity.finish();
			}
		}
	}
