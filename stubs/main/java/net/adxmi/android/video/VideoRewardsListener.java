package net.adxmi.android.video;

/** Stand-in for the Adxmi ad SDK's video rewards listener. */
public interface VideoRewardsListener {
	void onVideoRewards(int reward);
}
