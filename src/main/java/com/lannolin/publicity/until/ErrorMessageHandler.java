/*
 * Turns message codes into long toasts on AppUtils.appContext: 100 shows the low-version text, 101
 * the too-many-users text, and other codes are ignored.
 */
package com.lannolin.publicity.until;

import android.os.Handler;
import android.os.Message;

/**
 * 用于监听返回的错误码，并且提示对应的提示信息
 * 
 */
class ErrorMessageHandler extends Handler {

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 100:
			AppUtils.showLongToast(AppUtils.appContext,AppUtils.MSG_VERSION_LOW);
			break;
		case 101:
			AppUtils.showLongToast(AppUtils.appContext,AppUtils.MSG_TOO_MANY_USERS);
			break;
		}
	}
}
