/*
 * Receives the plain-text server reply to PublicMessageSetActivity's submission; a reply of "0"
 * shows a success alert whose confirm button is handled by SetSuccessDialogListener, and other
 * replies are only printed.
 */
package com.lannolin.activity.publicmessage;

import android.app.AlertDialog;

import com.lannolin.activity.main.BaseActivity;

class SetSubmitCallback implements BaseActivity.ActivityDataCallback<String>
	{

		final PublicMessageSetActivity activity;
		
		SetSubmitCallback(PublicMessageSetActivity activity)
		{
			this.activity=activity;
		}
		
		@Override
		public void onResult(String reply, boolean cache)
		{
			System.out.println("paramObject:====" + reply);
			if (reply.equals("0"))
			{
				AlertDialog.Builder builder=new AlertDialog.Builder(activity.context);
				builder.setTitle("提示");
				builder.setMessage("提交成功");
				
				// Passes this callback, not the activity, so the listener reaches the activity
				// through its activity field.
				builder.setPositiveButton("确定",new SetSuccessDialogListener(this));
				builder.show();
			}
		}
	}
