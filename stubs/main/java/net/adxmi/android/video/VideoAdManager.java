package net.adxmi.android.video;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the Adxmi ad SDK's video ads (an ad service, not rebuilt here): a requested video
 * is ready and plays to its end, paying each rewards listener the reward that setReward, the ad
 * network's part, set.
 */
public class VideoAdManager {
	private static VideoAdManager instance;
	public static boolean closeBtnToDetail;
	public static boolean rewardsToastTips;
	private final ArrayList<VideoRewardsListener> rewardsListeners = new ArrayList<VideoRewardsListener>();
	private boolean ready;
	private int reward;

	public static synchronized VideoAdManager getInstance(Context context) {
		if (instance == null) {
			instance = new VideoAdManager();
		}
		return instance;
	}

	public static void setCloseBtnToDetail(boolean enable) {
		closeBtnToDetail = enable;
	}

	public static void setEnableRewardsToastTips(boolean enable) {
		rewardsToastTips = enable;
	}

	public void setReward(int reward) {
		this.reward = reward;
	}

	public void requestVideoAd(VideoAdRequestListener listener) {
		ready = true;
		listener.onRequestSucceed();
	}

	public void registerRewards(VideoRewardsListener listener) {
		rewardsListeners.add(listener);
	}

	public void unRegisterRewards(VideoRewardsListener listener) {
		rewardsListeners.remove(listener);
	}

	/**
	 * Calls every callback before returning and plays no video, unlike the Adxmi SDK, where
	 * playback and its callbacks come later.
	 */
	public void showVideo(Context context, VideoAdListener listener) {
		if (!ready) {
			listener.onVideoPlayFail();
			return;
		}
		listener.onVideoCallback(true);
		for (VideoRewardsListener rewardsListener : rewardsListeners) {
			rewardsListener.onVideoRewards(reward);
		}
		listener.onVideoPlayComplete();
	}

	public void onDestroy() {
		ready = false;
	}
}
