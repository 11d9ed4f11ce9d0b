package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for TalkingData's game analytics SDK (an analytics service, not rebuilt here): it keeps
 * what the app gives it and whether a session is running, and sends nothing.
 */
public class TalkingDataGA {
	public static int sPlatformType;
	public static Context context;
	public static String appId;
	public static String channel;
	public static Activity sessionActivity;

	public static void init(Context context, String appId, String channel) {
		TalkingDataGA.context = context;
		TalkingDataGA.appId = appId;
		TalkingDataGA.channel = channel;
	}

	public static void onResume(Activity activity) {
		sessionActivity = activity;
	}

	public static void onPause(Activity activity) {
		sessionActivity = null;
	}
}
