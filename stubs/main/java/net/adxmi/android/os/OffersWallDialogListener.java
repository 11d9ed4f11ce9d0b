package net.adxmi.android.os;

/** Stand-in for the Adxmi ad SDK's offers wall listener. */
public interface OffersWallDialogListener {
	void onDialogClose();
}
