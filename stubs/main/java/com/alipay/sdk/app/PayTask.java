package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing is not rebuilt here: the real SDK needs Alipay's
 * service). Every payment answers unpaid, as a user who cancelled, unless a test's own call to
 * setPaid(true) says paid. It keeps the order info it was last given.
 */
public class PayTask {
	private static volatile boolean paid;
	public static volatile String orderInfo;

	public PayTask(Activity activity) {
	}

	public static void setPaid(boolean paid) {
		PayTask.paid = paid;
	}

	/**
	 * Returns at once, unlike Alipay's payV2, which blocks while its payment screen runs.
	 */
	public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
		PayTask.orderInfo = orderInfo;
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", paid ? "9000" : "6001");
		result.put("memo", paid ? "" : "user cancelled");
		return result;
	}
}
