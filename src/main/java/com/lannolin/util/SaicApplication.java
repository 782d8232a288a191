/*
 * Sets instance and screenWidth, in pixels, once in onCreate; before that, instance is null, and
 * screenWidth keeps its creation-time value.
 */
package com.lannolin.util;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序：保存全局实例、已打开的Activity和屏幕宽度
 */
public class SaicApplication extends Application {
	public static SaicApplication instance;
	public List<Activity> activityList = new ArrayList<Activity>();
	public int screenWidth;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
	}
}
