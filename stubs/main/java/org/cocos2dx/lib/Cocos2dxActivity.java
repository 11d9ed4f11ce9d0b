package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt here): a plain Activity
 * whose GL thread is the UI thread.
 */
public class Cocos2dxActivity extends Activity {
	/**
	 * In this stub it runs on the UI thread, unlike cocos2d-x, which queues it on its GL thread.
	 */
	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
