/*
 * Shows the splash layout, then posts SplashJumpTask on a Handler to run 2000 ms later.
 */
package com.lannolin.activity.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.lannolin.R;

/**
 * 启动画面，停留片刻后进入首页
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler().postDelayed(new SplashJumpTask(this), 2000);
	}
}
