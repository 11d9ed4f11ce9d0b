package net.adxmi.android.video;

/** Stand-in for the Adxmi ad SDK's video request listener. */
public interface VideoAdRequestListener {
	void onRequestSucceed();

	void onRequestFail(int errorCode);
}
