package net.adxmi.android.os;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the Adxmi ad SDK's offers service (an ad service, not rebuilt here): the wall is a
 * plain dialog, and dismissing it tells the listener.
 */
public class OffersManager {
	private static OffersManager instance;
	public boolean launched;

	public static synchronized OffersManager getInstance(Context context) {
		if (instance == null) {
			instance = new OffersManager();
		}
		return instance;
	}

	public void onAppLaunch() {
		launched = true;
	}

	public void onAppExit() {
		launched = false;
	}

	public void showOffersWallDialog(Activity activity, final OffersWallDialogListener listener) {
		Dialog wall = new Dialog(activity);
		wall.setTitle("Offers wall");
		wall.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				listener.onDialogClose();
			}
		});
		wall.show();
	}
}
