package com.game.dy.support;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the game's native library: the natives of DYUtils. */
@Implements(DYUtils.class)
public class ShadowDYUtils {
	public static String channelName = "test-channel";

	@Implementation
	protected static String nativeGetChannelName() {
		return channelName;
	}
}
