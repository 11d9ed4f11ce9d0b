/*
 * Keeps the running activity in a static field so that code without an activity reference, such as
 * the Alipay handle, can reach it. onCreate sets that field before it starts the managers. Destroy
 * calls exit on the offer and purchase managers only, before the activity itself ends.
 */
package com.game.dy.support;

import android.content.Context;
import android.os.Bundle;

import com.game.dy.support.analysis.DYAnalysisHandle;
import com.game.dy.support.offer.DYOfferManager;
import com.game.dy.support.purchase.DYPurchaseManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: starts the purchase, offer and analysis managers and forwards its lifecycle to them.
 */
public class DYSupportActivity extends Cocos2dxActivity {
	private static DYSupportActivity s_pInstance;

	/**
	 * Gives null before the first onCreate. Callers cast the result to Activity or
	 * DYSupportActivity.
	 */
	public static Context getInstance() {
		return s_pInstance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the managers start, so getInstance already returns this activity if they use
		// it.
		s_pInstance = this;
		// The managers' handlers bind to this thread's Looper.
		DYPurchaseManager.init();
		DYOfferManager.init();
		DYAnalysisHandle.init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		DYAnalysisHandle.onResume();
		DYOfferManager.onResume();
		DYPurchaseManager.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		DYAnalysisHandle.onPause();
		DYOfferManager.onPause();
		DYPurchaseManager.onPause();
	}

	@Override
	protected void onDestroy() {
		DYOfferManager.onExit();
		DYPurchaseManager.onExit();
		super.onDestroy();
	}
}
