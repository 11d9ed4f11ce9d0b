/*
 * Pays for one product through Alipay on a fresh worker thread. The thread takes an order id from
 * the native side and announces that order. It then runs the blocking payV2 with pay info built
 * natively. On the GL thread it reports paid, or failed with Alipay's memo. Each pay() call starts
 * its own thread and order.
 */
package com.game.dy.support.purchase;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.game.dy.support.DYLog;
import com.game.dy.support.DYSupportActivity;

import java.util.Map;

// 支付宝支付
public class AlixpayPruchaseHandle extends DYPurchaseHandle {

    public AlixpayPruchaseHandle(DYPurchaseInfo purchaseInfo) {
        super(purchaseInfo);
    }

    @Override
    public void pay() {
        // The anonymous thread below captures this final copy of the channel.
        final int channel = purchaseInfo.getChannel();
        // PayTask blocks until the payment ends, so it must not run on the UI thread.
        new Thread() {
            @Override
            public void run() {
                final String orderId = DYPurchaseManager.nativeRequestOrderId(channel);
                // The will-pay call comes before the pay info is fetched, so the native side has
                // been told which order is about to be paid.
                DYPurchaseManager.nativeWillPayProduct(orderId, channel);
                PayTask payTask = new PayTask((Activity) DYSupportActivity.getInstance());
                // True asks Alipay to show its loading view. The call returns only when the
                // payment has ended.
                Map<String, String> result = payTask.payV2(DYPurchaseManager.nativeGetAliPayInfo(), true);
                // resultStatus 9000 is the only paid answer.
                final boolean paid = "9000".equals(result.get("resultStatus"));
                // Any other status, or a missing one, counts as failure. The memo is the reason,
                // and it may be null.
                final String reason = result.get("memo");
                DYLog.i("alipay " + orderId + ": " + result);
                DYSupportActivity activity = (DYSupportActivity) DYSupportActivity.getInstance();
                // The native result callbacks run on the GL thread, never on this worker thread.
                activity.runOnGLThread(new Runnable() {
                    public void run() {
                        if (paid) {
                            DYPurchaseManager.nativeDidPayProductSuccess(orderId, channel);
                        } else {
                            DYPurchaseManager.nativeDidPayProductFail(orderId, channel, reason);
                        }
                    }
                });
            }
        }.start();
    }
}
