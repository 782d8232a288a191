package com.lannolin.activity.newstrends;

import android.os.Message;

class AutoScrollRunnable implements Runnable {
	final NewsActivity activity;

	AutoScrollRunnable(NewsActivity activity) {
		this.activity = activity;
		return;
	}

	@Override
	public void run() {
		// This runs until resumed turns false or onResume starts a newer loop. Each pass waits
		// 30 × 100 ms, about 3 seconds, before advancing.
		while (this.activity.resumed && this.activity.autoScroll == this) {
			// 等待约3秒后切换到下一张，触摸期间重新计时
			int j = 0;
			while (j < 30) {
				++j;
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// touching stays true while a finger is down, which restarts the wait.
				if (this.activity.touching) {
					j = 0;
				}
			}
			// carouselPosition is sent as the next gallery position.
			++this.activity.carouselPosition;
			Message msg = this.activity.handler.obtainMessage(3,
					this.activity.carouselPosition, 0);
			this.activity.handler.sendMessage(msg);
		}
		return;
	}
}
