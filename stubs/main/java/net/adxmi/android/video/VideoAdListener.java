package net.adxmi.android.video;

/** Stand-in for the Adxmi ad SDK's video play listener. */
public interface VideoAdListener {
	void onVideoPlayComplete();

	void onVideoPlayFail();

	void onVideoPlayInterrupt();

	void onVideoCallback(boolean completeEffect);
}
