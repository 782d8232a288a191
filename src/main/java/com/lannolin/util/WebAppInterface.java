/*
 * Exposes nothing to the page; the constructor accepts a Context and discards it.
 */
package com.lannolin.util;

import android.content.Context;

/**
 * 办事指南页面的脚本接口，以"jsinter"注册；页面未调用其任何方法
 */
public class WebAppInterface {
	public WebAppInterface(Context context) {
	}
}
