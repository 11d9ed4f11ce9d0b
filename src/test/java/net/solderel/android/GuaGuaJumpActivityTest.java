/*
 * Starts GuaGuaJumpActivity as a DYSupportActivity. On start it must register itself as the shared
 * instance and start TalkingData with the native channel name. Adxmi's account and offers service
 * are set up, and the purchase manager's tables are built. Pause, resume and destroy must reach
 * analytics and the offers service.
 */
package net.solderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.game.dy.support.DYSupportActivity;
import com.game.dy.support.GameTest;
import com.game.dy.support.ShadowDYUtils;
import com.game.dy.support.offer.DYOfferManager;
import com.game.dy.support.purchase.DYPurchaseManager;
import com.tendcloud.tenddata.TalkingDataGA;

import net.adxmi.android.AdManager;
import net.adxmi.android.os.OffersManager;

import org.junit.Test;

public class GuaGuaJumpActivityTest extends GameTest {

	@Test
	public void startInitialisesManagersAndAnalytics() {
		// getInstance must be the activity the test started, set during onCreate.
		assertSame(game.get(), DYSupportActivity.getInstance());
		assertSame(game.get(), TalkingDataGA.context);
		assertEquals(ShadowDYUtils.channelName, TalkingDataGA.channel);
		// The app id the game's start passed to AdManager.init.
		assertEquals("YOUR_APP_ID", AdManager.getInstance(game.get()).appId);
		assertTrue(OffersManager.getInstance(game.get()).launched);
		assertTrue(DYOfferManager.isSupportCommonOffer(DYOfferManager.nativeGetYouMiID()));
		// Throws unless the purchase manager's tables exist.
		DYPurchaseManager.openPayForChannel(new int[] { DYPurchaseManager.nativeGetMMPayChannelKey() });
	}

	@Test
	public void lifecycleReachesAnalyticsAndOfferHandles() {
		// setup() has already run onResume, so a session is open before any step here.
		assertSame(game.get(), TalkingDataGA.sessionActivity);
		game.pause();
		assertNull(TalkingDataGA.sessionActivity);
		game.resume();
		assertSame(game.get(), TalkingDataGA.sessionActivity);
		// Destroying the activity must end the offers service that the start launched. GameTest's
		// After step then skips its own destroy.
		game.pause().stop().destroy();
		assertFalse(OffersManager.getInstance(game.get()).launched);
	}
}
