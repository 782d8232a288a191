package com.lannolin.publicity.until;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * toast子线程 用于显示数据不完整的提示信息
 */
class ToastThread extends Thread {
	final ContextHolder holder;
	ToastThread(ContextHolder holder) {
		this.holder = holder;
	}
	public void run() {
		// The toast is shown on the main thread, whose Looper already runs.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast.makeText(holder.context, "当前数据不完整,请稍后重试", Toast.LENGTH_LONG)
						.show();
			}
		});
	}
	
}
