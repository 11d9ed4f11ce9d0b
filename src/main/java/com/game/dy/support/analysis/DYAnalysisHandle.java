/*
 * Forwards game start-up and activity resume and pause to the TalkingDataGA analytics SDK, using
 * the shared DYSupportActivity instance as context and the channel name supplied by native code.
 */
package com.game.dy.support.analysis;

import android.app.Activity;
import android.content.Context;

import com.game.dy.support.DYSupportActivity;
import com.game.dy.support.DYUtils;
import com.tendcloud.tenddata.TalkingDataGA;

public class DYAnalysisHandle {
	public final static void init() {
		TalkingDataGA.sPlatformType = 1;
		TalkingDataGA.init(DYSupportActivity.getInstance(), "YOUR_TALKINGDATA_APP_ID",
				DYUtils.nativeGetChannelName());
	}

	public final static void onResume() {
		Context context = DYSupportActivity.getInstance();
		// Both lifecycle forwards do nothing while no DYSupportActivity instance exists.
		if (context != null && (context instanceof DYSupportActivity)) {
			Activity activity = (Activity) context;
			TalkingDataGA.onResume(activity);
		}
	}

	public final static void onPause() {
		Context context = DYSupportActivity.getInstance();
		if (context != null && (context instanceof DYSupportActivity)) {
			Activity activity = (Activity) context;
			TalkingDataGA.onPause(activity);
		}
	}
}
