/*
 * Lets DYOfferManager treat every offer SDK alike: it forwards the activity's lifecycle, asks
 * which kinds of offer are supported, opens them, and fetches or spends points.
 */
package com.game.dy.support.offer;

/**
 * One offer SDK, as DYOfferManager drives it; the handle class also has a static getInstance().
 */
public interface DYOfferHandle {
	void onInit();

	void onPause();

	void onResume();

	void onExit();

	boolean isSupportCommonOffer();

	boolean isSupportPopupOffer();

	boolean isSupportVideoOffer();

	void loadOffer();

	void openCommonOffer();

	void openPopupOffer();

	void openVideoOffer();

	void fetchPoints();

	void spendPoints(int points);
}
