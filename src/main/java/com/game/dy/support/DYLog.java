/*
 * Writes error and info messages to the Android log, always under one fixed tag.
 */
package com.game.dy.support;

import android.util.Log;

public class DYLog {
	private final static String TAG = "DYSupport";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
