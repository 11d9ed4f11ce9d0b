/*
 * Drives DYOfferManager with the YouMi offer kind against the Adxmi and native stubs. A wall opens
 * only for a kind that reports support, and closing it reaches the native side. Fetched points are
 * spent in full and credited as crystals. A video pays or revives, and a failed video shows a
 * toast. Each step calls idle so that UI-thread posts have run before the asserts.
 */
package com.game.dy.support.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.game.dy.support.GameTest;

import net.adxmi.android.os.PointsManager;
import net.adxmi.android.video.VideoAdManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DYOfferManagerTest extends GameTest {

	@Test
	public void offerWallOpensOnlyForABundledKindAndItsCloseReachesTheGame() {
		int youMi = DYOfferManager.nativeGetYouMiID();
		int dianJin = DYOfferManager.nativeGetDianJinID();
		// DianJin must report no common offer, and opening it anyway must show no dialog at all.
		assertFalse(DYOfferManager.isSupportCommonOffer(dianJin));
		DYOfferManager.openCommonOffer(dianJin);
		idle();
		assertNull(ShadowDialog.getLatestDialog());

		assertTrue(DYOfferManager.isSupportCommonOffer(youMi));
		DYOfferManager.openCommonOffer(youMi);
		idle();
		Dialog wall = ShadowDialog.getLatestDialog();
		assertTrue(wall.isShowing());
		// The close counter stays at 0 while the wall is showing. Only dismissing it counts.
		assertEquals(0, ShadowYouMiOfferHandle.wallCloses);
		wall.dismiss();
		idle();
		assertEquals(1, ShadowYouMiOfferHandle.wallCloses);
	}

	@Test
	public void fetchedPointsAreSpentWholeAndCreditedToTheGame() {
		int youMi = DYOfferManager.nativeGetYouMiID();
		PointsManager points = PointsManager.getInstance(game.get());
		DYOfferManager.fetchOfferPoints(youMi);
		idle();
		// With a zero balance nothing is credited: the kind has no entry at all, not even 0.
		assertNull(ShadowDYOfferManager.crystals.get(youMi));

		// For example, 30 points awarded and one fetch leave 0 in the account and 30 crystals for
		// YouMi.
		points.awardPoints(30);
		DYOfferManager.fetchOfferPoints(youMi);
		idle();
		assertEquals(0, points.queryPoints());
		assertEquals(Integer.valueOf(30), ShadowDYOfferManager.crystals.get(youMi));
	}

	@Test
	public void completedVideoPaysCrystalsOrRevivesAndAFailedOneToasts() {
		int youMi = DYOfferManager.nativeGetYouMiID();
		VideoAdManager videos = VideoAdManager.getInstance(game.get());
		// The stub pays this reward to each rewards listener when a video completes.
		videos.setReward(5);
		assertTrue(DYOfferManager.isSupportVideoOffer(youMi));
		DYOfferManager.openVideoOffer(youMi);
		idle();
		assertEquals("You earned 5 crystals", ShadowToast.getTextOfLatestToast());
		assertEquals(Integer.valueOf(5), ShadowDYOfferManager.crystals.get(youMi));
		assertEquals(1, ShadowYouMiOfferHandle.videoCloses);

		// With the native rebirth flag set, a completed video revives the player instead of
		// paying. Crystals stay at 5 and a different toast shows.
		ShadowYouMiOfferHandle.onRebirth = true;
		DYOfferManager.openVideoOffer(youMi);
		idle();
		assertEquals("Reward earned, You have successfully revived", ShadowToast.getTextOfLatestToast());
		assertEquals(Integer.valueOf(5), ShadowDYOfferManager.crystals.get(youMi));
		assertEquals(2, ShadowYouMiOfferHandle.videoCloses);

		// After onDestroy the stub's videos are no longer ready, so the play fails. A failure
		// toast shows and no close is counted.
		videos.onDestroy();
		DYOfferManager.openVideoOffer(youMi);
		idle();
		assertEquals("Fail to run the video, can not get the reward", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ShadowYouMiOfferHandle.videoCloses);
	}
}
