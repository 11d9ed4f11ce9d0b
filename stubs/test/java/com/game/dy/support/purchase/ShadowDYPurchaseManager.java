package com.game.dy.support.purchase;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the game's native library: the natives of DYPurchaseManager. Each pay channel has
 * its own key. The game's part (a test) sets the product on sale and reads each order's state
 * ("requested", "will pay", "paid" or "failed: " and the reason), keyed by the order id issued here.
 */
@Implements(DYPurchaseManager.class)
public class ShadowDYPurchaseManager {
	public static String productName;
	public static float productPrice;
	public static final Map<String, String> orders = new ConcurrentHashMap<String, String>();
	private static volatile String payingOrderId;

	@Implementation
	protected static int nativeGetAlixPayChannelKey() {
		return 101;
	}

	@Implementation
	protected static int nativeGetMMPayChannelKey() {
		return 102;
	}

	@Implementation
	protected static int nativeGetMMYouXiJiDiChannelKey() {
		return 103;
	}

	@Implementation
	protected static int nativeGetEGameChannelKey() {
		return 104;
	}

	@Implementation
	protected static int nativeGetUPayChannelKey() {
		return 105;
	}

	@Implementation
	protected static int nativeGetOWanChannelKey() {
		return 106;
	}

	@Implementation
	protected static int nativeGetWeiYunChannelKey() {
		return 107;
	}

	@Implementation
	protected static int nativeGetGooglePayChannelKey() {
		return 108;
	}

	@Implementation
	protected static int nativeGetWeiMiChannelKey() {
		return 109;
	}

	@Implementation
	protected static int nativeGetDongYouChannelKey() {
		return 110;
	}

	@Implementation
	protected static int nativeGetDongYouSMSChannelKey() {
		return 111;
	}

	@Implementation
	protected static int nativeGetDongYouTelecomChannelKey() {
		return 112;
	}

	@Implementation
	protected static int nativeGetYouMiChannelKey() {
		return 113;
	}

	@Implementation
	protected static int nativeGetXinYinHeChannelKey() {
		return 114;
	}

	@Implementation
	protected static int nativeGetYiNChannelKey() {
		return 115;
	}

	@Implementation
	protected static String nativeGetProductName() {
		return productName;
	}

	@Implementation
	protected static float nativeGetTotalProductPrice() {
		return productPrice;
	}

	@Implementation
	protected static synchronized String nativeRequestOrderId(int paymode) {
		// The id is the pay mode, a dash, and one more than the number of orders already kept, so
		// pay mode 101 with two orders recorded gives "101-3". The map is static, so call reset
		// between tests to start numbering again.
		String orderId = paymode + "-" + (orders.size() + 1);
		orders.put(orderId, "requested");
		return orderId;
	}

	@Implementation
	protected static void nativeWillPayProduct(String orderId, int channel) {
		orders.put(orderId, "will pay");
		payingOrderId = orderId;
	}

	@Implementation
	protected static String nativeGetAliPayInfo() {
		return "out_trade_no=\"" + payingOrderId + "\"&subject=\"" + productName + "\"&total_fee=\"" + productPrice + "\"";
	}

	@Implementation
	protected static void nativeDidPayProductSuccess(String orderId, int channel) {
		orders.put(orderId, "paid");
	}

	@Implementation
	protected static void nativeDidPayProductFail(String orderId, int channel, String reason) {
		orders.put(orderId, "failed: " + reason);
	}

	public static void reset() {
		productName = null;
		productPrice = 0;
		orders.clear();
		payingOrderId = null;
	}
}
