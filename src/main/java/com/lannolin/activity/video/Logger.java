/*
 * Static wrappers over android.util.Log that pass the tag, message and throwable straight through;
 * info is the exception and logs at debug level. The overloads that take only a throwable use its
 * getMessage() as the message.
 */
package com.lannolin.activity.video;

import android.util.Log;

public final class Logger {
	/**
	 * Same value as android.util.Log.VERBOSE.
	 */
	public static final int LOG_LEVEL_VERBOSE = 2;

	public static void verbose(String tag, String message) {
		Log.v(tag, message);
	}

	public static void verbose(String tag, String message, Throwable throwable) {
		Log.v(tag, message, throwable);
	}

	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void debug(String tag, String message, Throwable throwable) {
		Log.d(tag, message, throwable);
	}

	/**
	 * Routes to debug, so info messages appear at DEBUG priority, not INFO.
	 */
	public static void info(String tag, String message) {
		debug(tag, message);
	}

	public static void info(String tag, String message, Throwable throwable) {
		debug(tag, message, throwable);
	}

	public static void warn(String tag, String message) {
		Log.w(tag, message);
	}

	public static void warn(String tag, String message, Throwable throwable) {
		Log.w(tag, message, throwable);
	}

	/**
	 * throwable must not be null here, since its message is read before logging.
	 */
	public static void warn(String tag, Throwable throwable) {
		Log.w(tag, throwable.getMessage(), throwable);
	}

	public static void error(String tag, String message) {
		Log.e(tag, message);
	}

	public static void error(String tag, String message, Throwable throwable) {
		Log.e(tag, message, throwable);
	}

	public static void error(String tag, Throwable throwable) {
		Log.e(tag, throwable.getMessage(), throwable);
	}

	public static void wtf(String tag, String message) {
		Log.wtf(tag, message);
	}

	public static void wtf(String tag, Throwable throwable) {
		Log.wtf(tag, throwable);
	}

	public static void wtf(String tag, String message, Throwable throwable) {
		Log.wtf(tag, message, throwable);
	}
}
