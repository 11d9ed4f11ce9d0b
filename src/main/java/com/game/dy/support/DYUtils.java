/*
 * Declares one static native method whose String result comes from JNI code.
 */
package com.game.dy.support;

public class DYUtils {
	public static native String nativeGetChannelName();
}
