/*
 * Counts down to RegisterActivity.handler. It sends one what-1 message per second with sec from 60
 * down to 1, then an empty what-0 message about 60 seconds after starting.
 */
package com.lannolin.activity.usermanager;

import android.os.Bundle;
import android.os.Message;

public class CountdownThread extends Thread {
	@Override
	public void run() {
		synchronized (this) {
			int sec = 60;
			while (sec >= 0) {
				try {
					if (sec > 0) {
						Message msg = new Message();
						msg.what = 1;
						Bundle bundle = new Bundle();
						bundle.putInt("sec", sec);
						msg.setData(bundle);
						RegisterActivity.handler.sendMessage(msg);
					} else if (sec == 0) {
						RegisterActivity.handler.sendEmptyMessage(0);
						break;
					}
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					return;
				}
				sec--;
			}
		}
	}
}
