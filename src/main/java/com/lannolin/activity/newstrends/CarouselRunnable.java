/*
 * Background loop that, while the fragment runs and still owns it, waits 30 ticks of 233 ms and
 * then sends the next gallery position to the fragment's handler.
 */
package com.lannolin.activity.newstrends;

import android.os.Message;

class CarouselRunnable implements Runnable {
	final NewsFragment fragment;
	CarouselRunnable(NewsFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void run() {
		int i = 0;
		while (this.fragment.running && this.fragment.carousel == this) {
			i = 0;
			while (i < 30) {// 画廊轮动时间间隔约7s,但画廊被用户触动时，暂停自动轮动
				i++;
				try {
					Thread.sleep(233);// 定制时间间隔
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (this.fragment.touching) {
					// Any touch restarts the full wait, so the gallery moves on about 7 seconds
					// after the finger is lifted.
					i = 0;// 画廊被触摸时重新计时
				}
			}
			this.fragment.carouselPosition++;
			Message msg = this.fragment.handler.obtainMessage(3, this.fragment.carouselPosition, 0);
			this.fragment.handler.sendMessage(msg);
		}
	}
}
