/*
 * Routes offer requests from native game code to per-provider offer handlers and sends earned
 * points back to native code. init builds a message handler and a table mapping native-supplied
 * integer kinds to handler class names, then runs onInit on each handler that can be loaded.
 * Handlers are resolved by reflection on every use, so a provider whose class cannot be loaded is
 * skipped. Support queries answer on the caller's thread, while load, open, fetch and spend
 * requests become messages handled on the handler's thread. Earned points go back to native code
 * on the GL thread through postOfferGotEarnPoint.
 */
package com.game.dy.support.offer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.game.dy.support.DYLog;
import com.game.dy.support.DYSupportActivity;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Set;

public class DYOfferManager {
	/**
	 * Built in init with the no-argument constructor, so it binds to the Looper of the thread that
	 * calls init; every posting method uses it and therefore needs init to have run.
	 */
	private static Handler handler;
	/**
	 * Maps native offer kinds to handler class names; its key set drives every lifecycle loop, and
	 * Hashtable iteration order is not insertion order, so providers run in no defined order.
	 */
	private static Hashtable<Integer, String> offersNameTable;
	public final static void init() {
		handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				try{
					// msg.what selects the action: 1083 load, 1084 popup, 1085 common wall, 1086
					// fetch points, 1087 spend points with arg2 as the amount, and 1088 video;
					// arg1 holds the offer kind in every case.
					switch(msg.what) {
					case 1083:
					{
						int offerKind = msg.arg1;
						// A kind with no loadable handler resolves to null, and the request is
						// dropped silently.
						DYOfferHandle offerHandle = DYOfferManager.getOffer(offerKind);
						if (offerHandle !=null) {
							offerHandle.loadOffer();
						}
					}
						break;
					case 1084:
					{
						int offerKind = msg.arg1;
						DYOfferHandle offerHandle = DYOfferManager.getOffer(offerKind);
						if (offerHandle !=null) {
							offerHandle.openPopupOffer();
						}
					}
						break;
					case 1085:
					{
						int offerKind = msg.arg1;
						DYOfferHandle offerHandle = DYOfferManager.getOffer(offerKind);
						if (offerHandle !=null) {
							offerHandle.openCommonOffer();
						}
					}
						break;
					case 1086:
					{
						int offerKind = msg.arg1;
						DYOfferHandle offerHandle = DYOfferManager.getOffer(offerKind);
						if (offerHandle !=null) {
							offerHandle.fetchPoints();
						}
					}	
						break;
					case 1087:
					{
						int offerKind = msg.arg1;
						int pointsToSpend = msg.arg2;
						DYOfferHandle offerHandle = DYOfferManager.getOffer(offerKind);
						if (offerHandle !=null) {
							offerHandle.spendPoints(pointsToSpend);
						}
					}	
						break;
					case 1088:
					{
						int offerKind = msg.arg1;
						DYOfferHandle offerHandle = DYOfferManager.getOffer(offerKind);
						if (offerHandle !=null) {
							offerHandle.openVideoOffer();
						}
					}	
						break;
					default:
						break;
					}
				} catch(Exception e) {
					// Exceptions from a provider are printed and swallowed, so the message loop
					// keeps running.
					e.printStackTrace();
				}
			}
		};
		// If two native getters return the same kind, the later put replaces the earlier class
		// name, leaving only one handler for that kind.
		offersNameTable = new Hashtable<Integer, String>();
		offersNameTable.put(nativeGetDianJinID(), "com.game.dy.support.offer.DianJinOfferHandle");
		offersNameTable.put(nativeGetYouMiID(), "com.game.dy.support.offer.YouMiOfferHandle");
		offersNameTable.put(nativeGetJuZiID(), "com.game.dy.support.offer.JuZiOfferHandle");
		offersNameTable.put(nativeGetQuMiID(), "com.game.dy.support.offer.QuMiOfferHandle");
		offersNameTable.put(nativeGetWapsID(), "com.game.dy.support.offer.WapsOfferHandle");
		offersNameTable.put(nativeGetRenRenID(), "com.game.dy.support.offer.RenRenOfferHandle");
		offersNameTable.put(nativeGetDianLeID(), "com.game.dy.support.offer.DianLeOfferHandle");
		offersNameTable.put(nativeGetImmobID(), "com.game.dy.support.offer.ImmobOfferHandle");
		offersNameTable.put(nativeGetMobiSageID(), "com.game.dy.support.offer.MobiSageOfferHandle");
		offersNameTable.put(nativeGetDaoYouDaoID(), "com.game.dy.support.offer.DaoYouDaoOfferHandle");
		offersNameTable.put(nativeGetDomobID(), "com.game.dy.support.offer.DomobOfferHandle");
		offersNameTable.put(nativeGetTapjoyID(), "com.game.dy.support.offer.TapjoyOfferHandle");
		offersNameTable.put(nativeGet4399ID(), "com.game.dy.support.offer.Ad4399OfferHandle");
		offersNameTable.put(nativeGetDouJinID(), "com.game.dy.support.offer.DouJinOfferHandle");
		// Runs only after the table is filled, because getOffer resolves handlers through it.
		onInit();
	}
	public static final void onInit()
	{
			DYLog.e("init one");
			Set<Integer> keys = offersNameTable.keySet();
			for (int offerKind : keys)
			{
				// Failures stay per provider: a class that cannot be loaded yields null and is
				// skipped, and an exception in onInit is printed without stopping the other
				// handlers.
				DYOfferHandle offerHandle = getOffer(offerKind);
				DYLog.e(""+offerHandle);
				if (offerHandle == null) {
					continue;
				}
				try {
					DYLog.e("init");
					offerHandle.onInit();
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
    }
    public static final void onPause()
    {
		// Uses the same per-provider loop as onInit; onResume and onExit below follow the same
		// pattern, and all three read the table, so they need init to have run.
		Set<Integer> keys = offersNameTable.keySet();
		for (int offerKind : keys)
		{
			DYOfferHandle offerHandle = getOffer(offerKind);
			if (offerHandle == null) {
				continue;
			}
			try {
			offerHandle.onPause();
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
    }
    public static final void onResume()
    {
		Set<Integer> keys = offersNameTable.keySet();
		for (int offerKind : keys)
		{
			DYOfferHandle offerHandle = getOffer(offerKind);
			if (offerHandle == null) {
				continue;
			}
			try {
			offerHandle.onResume();
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
    }
    public static final void onExit()
    {
		Set<Integer> keys = offersNameTable.keySet();
		for (int offerKind : keys)
		{
			DYOfferHandle offerHandle = getOffer(offerKind);
			if (offerHandle == null) {
				continue;
			}
			try {
			offerHandle.onExit();
			} catch(Exception e) {
				e.printStackTrace();
			} 
		}
    }

    /**
     * Nothing is cached; each call looks up the class name, loads the class, and calls its public
     * static getInstance, so every handler class must provide that method returning a
     * DYOfferHandle.
     */
    private final static DYOfferHandle getOffer(int offerKind) {
    	DYOfferHandle offerHandle = null;
    	try {
    		String className = offersNameTable.get(offerKind);
    		Class<?> offerClass = Class.forName(className);
    		Method method = offerClass.getMethod("getInstance");
    		// The receiver argument is ignored because getInstance is static; the handler is
    		// whatever that method returns.
    		offerHandle = (DYOfferHandle) method.invoke(offerClass);
    	} catch(Exception e) {
    		// handler class not bundled or unknown kind: report no offer
    	}
    	
    	return offerHandle;
    }
    /**
     * Answers synchronously on the caller's thread and returns false when the kind has no loadable
     * handler.
     */
    public final static boolean isSupportCommonOffer(int offerKind) {
    	boolean res = false;
		DYOfferHandle offerHandle = getOffer(offerKind);
		if (offerHandle != null) {
			res = offerHandle.isSupportCommonOffer();
		}
		return res;
    }
    /**
     * Queues code 1085 and returns at once; the wall opens later on the handler's Looper thread.
     */
    public final static void openCommonOffer(int offerKind) {
		Message msg = new Message();
		msg.what = 1085;
		msg.arg1 = offerKind;
		handler.sendMessage(msg);
    }
    public final static void fetchOfferPoints(int offerKind) {
		Message msg = new Message();
		msg.what = 1086;
		msg.arg1 = offerKind;
		handler.sendMessage(msg);
    }
    /**
     * The amount travels in arg2 and reaches spendPoints unchanged, with no range check here.
     */
    public final static void spendOfferPoints(int offerKind, int points) {
		Message msg = new Message();
		msg.what = 1087;
		msg.arg1 = offerKind;
		msg.arg2 = points;
		handler.sendMessage(msg);
    }

    
    public final static boolean isSupportPopupOffer(int offerKind) {
    	boolean res = false;
		DYOfferHandle offerHandle = getOffer(offerKind);
		if (offerHandle != null) {
			res = offerHandle.isSupportPopupOffer();
		}
		return res;
    }
    public final static void loadOffer(int offerKind) {
		Message msg = new Message();
		msg.what = 1083;
		msg.arg1 = offerKind;
		handler.sendMessage(msg);
    }
    public final static void openPopupOffer(int offerKind) {
		Message msg = new Message();
		msg.what = 1084;
		msg.arg1 = offerKind;
		handler.sendMessage(msg);
    }

    
    public final static boolean isSupportVideoOffer(int offerKind) {
    	boolean res = false;
		DYOfferHandle offerHandle = getOffer(offerKind);
		if (offerHandle != null) {
			res = offerHandle.isSupportVideoOffer();
		}
		return res;
    }
    public final static void openVideoOffer(int offerKind) {
		Message msg = new Message();
		msg.what = 1088;
		msg.arg1 = offerKind;
		handler.sendMessage(msg);
    }


    /**
     * Called from provider callbacks; offerGotEarnPoint runs on the GL thread, and if no
     * DYSupportActivity instance exists the points are not delivered.
     */
    public final static void postOfferGotEarnPoint(final int offerKind, final int earnPoints) {
		Context context = DYSupportActivity.getInstance();
		if (context != null && (context instanceof DYSupportActivity)){
			DYSupportActivity activity = (DYSupportActivity) context;
			activity.runOnGLThread(new Runnable(){
				public void run(){
					offerGotEarnPoint(offerKind, earnPoints);
				}
			});
		}
    }
    
    /**
     * Kind values come from native code and serve both as table keys and as arg1 in messages.
     */
    public static native int nativeGetDianJinID();
    public static native int nativeGetMiDiID();
    public static native int nativeGetYouMiID();
    public static native int nativeGetJuZiID();
    public static native int nativeGetQuMiID();
    public static native int nativeGetWapsID();
    public static native int nativeGetRenRenID();
    public static native int nativeGetDianLeID();
    public static native int nativeGetImmobID();
    public static native int nativeGetMobiSageID();
    public static native int nativeGetDaoYouDaoID();
    public static native int nativeGetDomobID();
    public static native int nativeGetTapjoyID();
    public static native int nativeGet4399ID();
    public static native int nativeGetDouJinID();
    
    /**
     * Native receiver of earned points; reached here only through postOfferGotEarnPoint.
     */
    private native static void offerGotEarnPoint(int offerKind, int earnPoints);
}
