/*
 * Drives openPayForChannel with a product named "100 crystals" priced at 6.0. No channels starts
 * nothing. One Alipay channel pays at once, with no dialog. Two channels show a chooser, and only
 * the Alipay pick creates an order. PayTask's paid flag is static, so the After step sets it back
 * to unpaid.
 */
package com.game.dy.support.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.game.dy.support.GameTest;

import net.solderel.android.guaguajump.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DYPurchaseManagerTest extends GameTest {
	/**
	 * The native stub's live map, written by the Alipay worker threads and cleared by GameTest
	 * before each test.
	 */
	private final Map<String, String> orders = ShadowDYPurchaseManager.orders;
	/**
	 * Order ids already returned by awaitNextSettledOrder, so each call can tell which order is
	 * new.
	 */
	private final Set<String> seen = new HashSet<String>();

	@Before
	public void putProductOnSale() {
		ShadowDYPurchaseManager.productName = "100 crystals";
		ShadowDYPurchaseManager.productPrice = 6f;
	}

	@After
	public void unpaid() {
		PayTask.setPaid(false);
	}

	@Test
	public void noChannelsStartsNothing() {
		// Both null and an empty array must neither show a dialog nor request an order.
		DYPurchaseManager.openPayForChannel(null);
		DYPurchaseManager.openPayForChannel(new int[0]);
		idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(orders.isEmpty());
	}

	@Test
	public void oneChannelPaysThroughAlipayAtOnceAndReportsTheOrder() throws Exception {
		int[] alipay = { DYPurchaseManager.nativeGetAlixPayChannelKey() };
		DYPurchaseManager.openPayForChannel(alipay);
		String failed = awaitNextSettledOrder();
		// The cancelled answer's memo makes the state "failed: " followed by a non-empty reason.
		assertTrue(orders.get(failed).matches("failed: \\w.*"));
		// The order info given to Alipay must carry this order's id and product name.
		assertTrue(PayTask.orderInfo.contains(failed) && PayTask.orderInfo.contains("100 crystals"));

		PayTask.setPaid(true);
		DYPurchaseManager.openPayForChannel(alipay);
		String paid = awaitNextSettledOrder();
		// Each pay call requests a fresh order. With Alipay's key 101, the stub issues 101-1 and
		// then 101-2.
		assertFalse(paid.equals(failed));
		assertEquals("paid", orders.get(paid));
		// A single channel pays straight away, so no chooser was ever shown.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void twoChannelsAreListedAndOnlyABundledPickPays() throws Exception {
		int[] channels = { DYPurchaseManager.nativeGetAlixPayChannelKey(), DYPurchaseManager.nativeGetMMPayChannelKey() };
		DYPurchaseManager.openPayForChannel(channels);
		idle();
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
		assertEquals(2, list.getCount());
		// Rows use DYPurchaseDialog's format: label, product name, then ￥ and the float price.
		assertTrue(rowOf(list, "支付宝  100 crystals  ￥6.0") >= 0);
		// The 话费支付 row must close the chooser without creating any order.
		pick("话费支付  100 crystals  ￥6.0");
		idle();
		assertTrue(orders.isEmpty());

		DYPurchaseManager.openPayForChannel(channels);
		idle();
		pick("支付宝  100 crystals  ￥6.0");
		// The second chooser's Alipay pick pays through PayTask, which answers unpaid here.
		assertTrue(orders.get(awaitNextSettledOrder()).startsWith("failed: "));
	}

	private static int rowOf(ListView list, String row) {
		for (int i = 0; i < list.getCount(); i++) {
			// Compares the adapter's strings by equals, and gives -1 when no row matches.
			if (row.equals(list.getItemAtPosition(i))) {
				return i;
			}
		}
		return -1;
	}

	private static void pick(String row) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(R.id.list);
		int position = rowOf(list, row);
		list.performItemClick(null, position, position);
		// Every pick must close the chooser, whichever channel it names.
		assertFalse(dialog.isShowing());
	}

	/** Waits until the game's next order is paid or failed, and gives that order's id. */
	private String awaitNextSettledOrder() throws InterruptedException {
		// Waits for more orders than seen and for every order to be settled. A new order first
		// passes through "requested" and "will pay".
		idleUntil(() -> orders.size() > seen.size()
				&& orders.values().stream().allMatch(s -> s.equals("paid") || s.startsWith("failed: ")));
		// Exactly one new order per pay call. A second one would mean a single call started two
		// payments.
		assertEquals(seen.size() + 1, orders.size());
		Set<String> next = new HashSet<String>(orders.keySet());
		next.removeAll(seen);
		seen.addAll(next);
		return next.iterator().next();
	}
}
