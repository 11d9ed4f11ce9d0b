package net.adxmi.android;

import android.content.Context;

/**
 * Stand-in for the Adxmi ad SDK's account (an ad service, not rebuilt here): one instance that
 * keeps the app id, the secret and the debug-log flag.
 */
public class AdManager {
	private static AdManager instance;
	public String appId;
	public String appSecret;
	public boolean debugLog;

	public static synchronized AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void init(String appId, String appSecret) {
		this.appId = appId;
		this.appSecret = appSecret;
	}

	public void setEnableDebugLog(boolean enable) {
		debugLog = enable;
	}
}
