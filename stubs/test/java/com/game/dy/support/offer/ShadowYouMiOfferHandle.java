package com.game.dy.support.offer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library: the natives of YouMiOfferHandle. The game's part (a test)
 * sets the rebirth flag and reads how often a video and a wall were closed.
 */
@Implements(YouMiOfferHandle.class)
public class ShadowYouMiOfferHandle {
	public static boolean onRebirth;
	public static int videoCloses;
	public static int wallCloses;

	@Implementation
	protected static boolean nativeIsOnRebirth() {
		return onRebirth;
	}

	@Implementation
	protected static void nativeOnCloseVideo() {
		videoCloses++;
	}

	@Implementation
	protected static void nativeOnCloseCommon() {
		wallCloses++;
	}

	public static void reset() {
		onRebirth = false;
		videoCloses = 0;
		wallCloses = 0;
	}
}
