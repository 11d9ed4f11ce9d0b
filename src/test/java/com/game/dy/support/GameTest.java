/*
 * Base for Robolectric tests. Before each test it clears the native stubs' static tables and
 * counters, which outlive a test and would otherwise leak orders and crystals into the next one.
 * idle and idleUntil drive the main looper, which also carries GL-thread posts, since
 * runOnGLThread posts to the UI thread here.
 */
package com.game.dy.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.dy.support.offer.ShadowDYOfferManager;
import com.game.dy.support.offer.ShadowYouMiOfferHandle;
import com.game.dy.support.purchase.ShadowDYPurchaseManager;

import net.solderel.android.GuaGuaJumpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Each test runs the game, its state new, from its launcher activity's start and ends it afterwards. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<GuaGuaJumpActivity> game;

	@Before
	public void startGame() {
		ShadowDYOfferManager.reset();
		ShadowYouMiOfferHandle.reset();
		ShadowDYPurchaseManager.reset();
		// setup() runs create, start, postCreate, resume and visible, so the managers have started
		// before the test body runs.
		game = Robolectric.buildActivity(GuaGuaJumpActivity.class).setup();
	}

	@After
	public void endGame() {
		// Skipped when the test has already destroyed the activity itself.
		if (!game.get().isDestroyed()) {
			game.pause().stop().destroy();
		}
	}

	/** Runs what was posted to the UI (and GL) thread. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the UI thread until a background task's result has arrived, for at most five seconds. */
	protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 10 ms give five seconds. The loop stops as soon as done holds. On timeout
		// it returns silently and leaves the failure to the caller's asserts.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}
}
