package com.game.dy.support.offer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;

/**
 * Stand-in for the game's native library: the natives of DYOfferManager. Each offer kind has its
 * own id; the crystals earned per kind are kept for the game's part (a test) to read.
 */
@Implements(DYOfferManager.class)
public class ShadowDYOfferManager {
	public static final HashMap<Integer, Integer> crystals = new HashMap<Integer, Integer>();

	@Implementation
	protected static int nativeGetDianJinID() {
		return 1;
	}

	@Implementation
	protected static int nativeGetYouMiID() {
		return 2;
	}

	@Implementation
	protected static int nativeGetJuZiID() {
		return 3;
	}

	@Implementation
	protected static int nativeGetQuMiID() {
		return 4;
	}

	@Implementation
	protected static int nativeGetWapsID() {
		return 5;
	}

	@Implementation
	protected static int nativeGetRenRenID() {
		return 6;
	}

	@Implementation
	protected static int nativeGetDianLeID() {
		return 7;
	}

	@Implementation
	protected static int nativeGetImmobID() {
		return 8;
	}

	@Implementation
	protected static int nativeGetMobiSageID() {
		return 9;
	}

	@Implementation
	protected static int nativeGetDaoYouDaoID() {
		return 10;
	}

	@Implementation
	protected static int nativeGetDomobID() {
		return 11;
	}

	@Implementation
	protected static int nativeGetTapjoyID() {
		return 12;
	}

	@Implementation
	protected static int nativeGet4399ID() {
		return 13;
	}

	@Implementation
	protected static int nativeGetDouJinID() {
		return 14;
	}

	@Implementation
	protected static void offerGotEarnPoint(int offerKind, int earnPoints) {
		// Repeated awards for one kind add up, so awards of 5 and then 3 for kind 2 leave 8 in the
		// map; the map is static, so call reset between tests.
		crystals.merge(offerKind, earnPoints, Integer::sum);
	}

	public static void reset() {
		crystals.clear();
	}
}
