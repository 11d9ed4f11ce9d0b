/*
 * Routes an in-game purchase to one of several payment channel handlers that are loaded by class
 * name through reflection. init fills two tables keyed by integer channel ids fetched from native
 * code. One table maps each id to a handler class name and the other maps it to a display label;
 * init then runs each handler class's static init. openPayForChannel builds DYPurchaseInfo entries
 * for the requested ids into a shared static list and posts a message to the Handler, which either
 * pays directly with the single entry or shows DYPurchaseDialog listing all entries. onPause,
 * onResume and onExit forward the life cycle to the same classes, and init must be called before
 * any other method because all state starts null.
 */
package com.game.dy.support.purchase;

import android.os.Handler;
import android.os.Message;

import com.game.dy.support.DYLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Set;

// 支付管理器
public class DYPurchaseManager {
    /**
     * Entries built by the latest openPayForChannel call are read later on the Handler's thread,
     * so a new call that clears and refills the list before a pending message is handled changes
     * what that message acts on.
     */
    private static ArrayList<DYPurchaseInfo> purchaseInfos = null;
    /**
     * Maps a channel id to a fully qualified handler class name; its key set drives every
     * reflective life-cycle call and handle construction.
     */
    private static Hashtable<Integer, String> purchaseNameTable = null;
    /**
     * Maps a channel id to the label passed into DYPurchaseInfo; its key set decides which ids
     * openPayForChannel can match.
     */
    private static Hashtable<Integer, String> purchaseInfoTable = null;
    private static Handler handler = null;

    /**
     * Must run on a thread with a Looper, since the no-argument Handler constructor binds to the
     * calling thread's Looper; handled messages then run on that thread.
     */
    public static final void init() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                // several matching channels: let the user pick one
                case 2068:
                    showPurchaseDialog();
                    break;
                // exactly one matching channel: pay with it directly
                case 2067:
                    // Reached only when openPayForChannel found exactly one entry, so index 0
                    // exists as long as the list was not refilled in between.
                    notifyPayDialog(purchaseInfos.get(0));
                    break;
                default:
                    break;
                }

            }
        };

        purchaseNameTable = new Hashtable<Integer, String>();
        purchaseInfoTable = new Hashtable<Integer, String>();
        purchaseInfos = new ArrayList<DYPurchaseInfo>();

        // If two native getters return the same id, the later put replaces the earlier class name
        // and label, leaving one channel for that id.
        purchaseNameTable.put(nativeGetAlixPayChannelKey(), "com.game.dy.support.purchase.AlixpayPruchaseHandle");
        purchaseInfoTable.put(nativeGetAlixPayChannelKey(), "支付宝");

        purchaseNameTable.put(nativeGetMMPayChannelKey(), "com.game.dy.support.purchase.MMPurchaseHandle");
        purchaseInfoTable.put(nativeGetMMPayChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetMMYouXiJiDiChannelKey(),
                "com.game.dy.support.purchase.MMYouXiJiDiPurchaseHandle");
        purchaseInfoTable.put(nativeGetMMYouXiJiDiChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetEGameChannelKey(), "com.game.dy.support.purchase.EGamePurchaseHandle");
        purchaseInfoTable.put(nativeGetEGameChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetUPayChannelKey(), "com.game.dy.support.purchase.UPayPurchaseHandle");
        purchaseInfoTable.put(nativeGetUPayChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetOWanChannelKey(), "com.game.dy.support.purchase.OWanPurchaseHandle");
        purchaseInfoTable.put(nativeGetOWanChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetWeiYunChannelKey(), "com.game.dy.support.purchase.WeiYunPurchaseHandle");
        purchaseInfoTable.put(nativeGetWeiYunChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetGooglePayChannelKey(), "com.game.dy.support.purchase.GooglePayPurchaseHandle");
        purchaseInfoTable.put(nativeGetGooglePayChannelKey(), "Google支付");

        purchaseNameTable.put(nativeGetWeiMiChannelKey(), "com.game.dy.support.purchase.WeiMiPurchaseHandle");
        purchaseInfoTable.put(nativeGetWeiMiChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetDongYouChannelKey(), "com.game.dy.support.purchase.DongYouPurchaseHandle");
        purchaseInfoTable.put(nativeGetDongYouChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetDongYouSMSChannelKey(), "com.game.dy.support.purchase.DongYouSMSPurchaseHandle");
        purchaseInfoTable.put(nativeGetDongYouSMSChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetDongYouTelecomChannelKey(),
                "com.game.dy.support.purchase.DongYouTelecomPurchaseHandle");
        purchaseInfoTable.put(nativeGetDongYouTelecomChannelKey(), "话费支付");

        purchaseNameTable.put(nativeGetYouMiChannelKey(), "com.game.dy.support.purchase.YouMiPurchaseHandle");
        purchaseInfoTable.put(nativeGetYouMiChannelKey(), "话费支付");
        
        purchaseNameTable.put(nativeGetXinYinHeChannelKey(), "com.game.dy.support.purchase.XinYinHePurchaseHandle");
        purchaseInfoTable.put(nativeGetXinYinHeChannelKey(), "话费支付");
        
        purchaseNameTable.put(nativeGetYiNChannelKey(), "com.game.dy.support.purchase.YiNPurchaseHandle");
    	purchaseInfoTable.put(nativeGetYiNChannelKey(), "话费支付");

        // Runs after both tables are filled, so every registered class gets its static init call.
        onInit();
    }

    // purchase manager life cycle

    private final static boolean matchChannelID(int[] channels, int id) {
        if (channels == null) {
            return false;
        }

        // Linear scan over the requested ids: for channels {3, 7} and id 7 it returns true at
        // index 1, and for id 5 it falls through to false.
        for (int i = 0; i < channels.length; ++i) {
            if (channels[i] == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a handle through the handler class's public constructor that takes a DYPurchaseInfo.
     * It returns null on any failure: an id absent from the table gives a null name and
     * Class.forName throws, and a missing class, a missing constructor or a class that is not a
     * DYPurchaseHandle also throws.
     */
    private final static DYPurchaseHandle getPurchaseHandle(DYPurchaseInfo purchaseInfo) {
        DYPurchaseHandle purchase = null;

        int channelId = purchaseInfo.getChannel();
        try {
            String purchaseName = purchaseNameTable.get(channelId);
            Class<?> cls = Class.forName(purchaseName);
            Constructor<?> constructor = cls.getConstructor(DYPurchaseInfo.class);
            purchase = (DYPurchaseHandle) constructor.newInstance(purchaseInfo);
        } catch (Exception ignored) {
        }

        return purchase;

    }

    /**
     * Calls a public no-argument method named init on each registered class, passing the Class
     * object as receiver, which Java ignores for a static method. A class that is absent or lacks
     * the method throws, and the exception is swallowed, so one failing channel does not stop the
     * rest.
     */
    public static final void onInit() {
        Set<Integer> keys = purchaseNameTable.keySet();
        for (int channelId : keys) {
            try {
                String purchaseName = purchaseNameTable.get(channelId);
                Class<?> cls = Class.forName(purchaseName);
                Method method = cls.getMethod("init");
                method.invoke(cls);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same reflective loop as onInit, calling each class's pause method.
     */
    public static final void onPause() {
        Set<Integer> keys = purchaseNameTable.keySet();
        for (int channelId : keys) {
            try {
                String purchaseName = purchaseNameTable.get(channelId);
                Class<?> cls = Class.forName(purchaseName);
                Method method = cls.getMethod("pause");
                method.invoke(cls);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same reflective loop, calling each class's resume method.
     */
    public static final void onResume() {
        Set<Integer> keys = purchaseNameTable.keySet();
        for (int channelId : keys) {
            try {
                String purchaseName = purchaseNameTable.get(channelId);
                Class<?> cls = Class.forName(purchaseName);
                Method method = cls.getMethod("resume");
                method.invoke(cls);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same reflective loop, calling each class's exit method.
     */
    public static final void onExit() {
        Set<Integer> keys = purchaseNameTable.keySet();
        for (int channelId : keys) {
            try {
                String purchaseName = purchaseNameTable.get(channelId);
                Class<?> cls = Class.forName(purchaseName);
                Method method = cls.getMethod("exit");
                method.invoke(cls);
            } catch (Exception ignored) {
            }
        }
    }

    public static final void openPayForChannel(int[] channels) {
        if (channels == null || channels.length <= 0) {
            DYLog.i("open pay for channel, channels is null");
            return;
        }

        // Clearing first keeps entries from an earlier request out of this one.
        purchaseInfos.clear();

        // Price and product name are fetched once and shared by every entry built below.
        float price = nativeGetTotalProductPrice();
        String name = nativeGetProductName();

        // Entries follow Hashtable key order, which need not match the order of the channels
        // argument.
        Set<Integer> keys = purchaseInfoTable.keySet();
        for (int channelID : keys) {
            if (matchChannelID(channels, channelID)) {
                DYPurchaseInfo purchaseInfo = new DYPurchaseInfo(channelID, price, purchaseInfoTable.get(channelID),
                        name);
                purchaseInfos.add(purchaseInfo);
            }
        }

        Message msg = new Message();
        // Exactly one match pays directly, while zero matches also takes the dialog path with an
        // empty list. For example, for channels {3, 7} where only 7 is registered, the list holds
        // one entry and 2067 is sent.
        if (purchaseInfos.size() == 1) {
            msg.what = 2067;
        } else {
            msg.what = 2068;
        }
        // Posting defers the dialog or payment to the Handler's thread instead of running it on
        // the caller's thread.
        handler.sendMessage(msg);
    }

    public static final void showPurchaseDialog() {
        // Reads the shared list when the message is handled. initChannels is called before any
        // addChannel, and show after all of them.
        DYPurchaseDialog purchaseDialog = new DYPurchaseDialog();
        purchaseDialog.initChannels();
        for (int i = 0; i < purchaseInfos.size(); ++i) {
            DYPurchaseInfo purchaseInfo = purchaseInfos.get(i);
            purchaseDialog.addChannel(purchaseInfo);
        }
        purchaseDialog.show();
    }

    public static final void notifyPayDialog(DYPurchaseInfo purchaseInfo) {
        DYPurchaseHandle purchase = getPurchaseHandle(purchaseInfo);

        // A null handle means the class could not be built, so the request ends with no payment
        // started.
        if (purchase != null) {
            purchase.pay();
        }
    }

    /**
     * Declared native, so the bodies come from a JNI library. The order-id, will-pay, success,
     * fail, identify and description methods are not called within this class.
     */
    public static native String nativeChangePurchaseIdentify(int channel);

    public static native boolean nativeCheckOrderId(String orderId, int channel);

    public static native void nativeDidPayProductFail(String orderId, int channel, String reason);

    public static native void nativeDidPayProductSuccess(String orderId, int channel);

    public static native String nativeGetAliPayInfo();

    /**
     * Each channel-key getter returns the id that init uses as a key in both tables.
     */
    public static native int nativeGetAlixPayChannelKey();

    public static native int nativeGetDongYouChannelKey();

    public static native int nativeGetDongYouSMSChannelKey();

    public static native int nativeGetDongYouTelecomChannelKey();

    public static native int nativeGetEGameChannelKey();

    public static native int nativeGetGooglePayChannelKey();

    public static native int nativeGetMMPayChannelKey();

    public static native int nativeGetMMYouXiJiDiChannelKey();

    public static native int nativeGetOWanChannelKey();

    public static native String nativeGetProductDesc();

    public static native String nativeGetProductName();

    public static native float nativeGetTotalProductPrice();

    public static native int nativeGetUPayChannelKey();

    public static native int nativeGetWeiMiChannelKey();

    public static native int nativeGetWeiYunChannelKey();

    public static native int nativeGetXinYinHeChannelKey();

    public static native int nativeGetYiNChannelKey();

    public static native int nativeGetYouMiChannelKey();

    public static native String nativeRequestOrderId(int paymode);

    public static native void nativeWillPayProduct(String orderId, int channel);

}
