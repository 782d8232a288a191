/*
 * Reads the inquiry text box of PublicInquiryActivity on click and passes the trimmed text to
 * submitInquiry.
 */
package com.lannolin.activity.publicmessage;

import android.view.View;

import java.io.UnsupportedEncodingException;

class InquiryClickListener implements View.OnClickListener
	{
		final PublicInquiryActivity activity;
		
		InquiryClickListener(PublicInquiryActivity activity)
		{
			this.activity=activity;
		}
		
		@Override
		public void onClick(View v) {
			// submitInquiry declares UnsupportedEncodingException; it is caught here and only
			// printed, so the click then ends without other feedback.
			try {
				activity.submitInquiry(activity.inquiryEdit.getText().toString().trim());//用户从文本框里获取的内容
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}  
		}
	}
