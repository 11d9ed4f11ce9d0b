package net.adxmi.android.os;

import android.content.Context;

/**
 * Stand-in for the Adxmi ad SDK's points account (an ad service, not rebuilt here): the user's
 * balance, which only awardPoints, the ad network's part, raises.
 */
public class PointsManager {
	private static PointsManager instance;
	private int balance;

	public static synchronized PointsManager getInstance(Context context) {
		if (instance == null) {
			instance = new PointsManager();
		}
		return instance;
	}

	public synchronized void awardPoints(int points) {
		balance += points;
	}

	public synchronized int queryPoints() {
		return balance;
	}

	public synchronized boolean spendPoints(int points) {
		if (points > balance) {
			return false;
		}
		balance -= points;
		return true;
	}
}
