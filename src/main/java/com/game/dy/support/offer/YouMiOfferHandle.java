/*
 * Adapts the adxmi offer-wall, points and video SDK to the DYOfferHandle calls made by
 * DYOfferManager. onInit starts the SDK, preloads a video and registers a reward listener that
 * onExit later unregisters. Wall points reach the game when fetchPoints drains the provider
 * balance, and video rewards arrive through the listener; both are reported under the kind from
 * nativeGetYouMiID. Closing the wall or finishing a video notifies native code on the GL thread,
 * and nativeIsOnRebirth decides whether a video reward is credited or treated as a revive.
 */
package com.game.dy.support.offer;

import android.app.Activity;
import android.widget.Toast;

import com.game.dy.support.DYLog;
import com.game.dy.support.DYSupportActivity;

import net.adxmi.android.AdManager;
import net.adxmi.android.os.OffersManager;
import net.adxmi.android.os.OffersWallDialogListener;
import net.adxmi.android.os.PointsManager;
import net.adxmi.android.video.VideoAdListener;
import net.adxmi.android.video.VideoAdManager;
import net.adxmi.android.video.VideoAdRequestListener;
import net.adxmi.android.video.VideoRewardsListener;

public class YouMiOfferHandle implements DYOfferHandle {
	/**
	 * Created lazily by getInstance, which DYOfferManager calls by reflection.
	 */
	private static YouMiOfferHandle s_pInstance;
	/**
	 * Kept so that onExit can unregister the same listener object that onInit registered.
	 */
	private VideoRewardsListener rewardsListener;

	public static YouMiOfferHandle getInstance() {
		if (s_pInstance == null) {
			s_pInstance = new YouMiOfferHandle();
		}
		return s_pInstance;
	}
	public void onInit()
	{
		// 初始化接口，应用启动的时候调用
		// 参数：appId, appSecret
		AdManager.getInstance(DYSupportActivity.getInstance()).init("YOUR_APP_ID", "YOUR_APP_SECRET");
		AdManager.getInstance(DYSupportActivity.getInstance()).setEnableDebugLog(true);
		// 在应用启动时，调用该接口，初始化视频SDK
		VideoAdManager.getInstance(DYSupportActivity.getInstance()).requestVideoAd(new VideoAdRequestListener() {
		@Override
		public void onRequestSucceed() {
			DYLog.e("videoPlay请求成功");
		}
		@Override
		public void onRequestFail(int errorCode) {
			DYLog.e("videoPlay请求失败，错误码为:" + errorCode);
		}
		});
		VideoAdManager.getInstance(DYSupportActivity.getInstance());
		VideoAdManager.setCloseBtnToDetail(true);

		// The SDK's reward toast is turned off because onVideoRewards shows its own message.
		VideoAdManager.setEnableRewardsToastTips(false);

		// 注册视频奖励回调
		VideoAdManager.getInstance(DYSupportActivity.getInstance()).registerRewards(rewardsListener = new VideoRewardsListener() {				
		// 接收视频奖励
			@Override
			public void onVideoRewards(int reward) {
				// During a revive the reward is only logged, not credited or toasted; the revive
				// is acknowledged in onVideoPlayComplete instead.
				if (!nativeIsOnRebirth()) {
					Toast.makeText(DYSupportActivity.getInstance(), "You earned " + reward + " crystals",Toast.LENGTH_LONG).show();
					DYOfferManager.postOfferGotEarnPoint(DYOfferManager.nativeGetYouMiID(), reward);
				}
				DYLog.e("获取积分成功时的回调，reward:" + reward);
			}
		});
		// 初始化积分服务
		OffersManager.getInstance(DYSupportActivity.getInstance()).onAppLaunch(); 
		DYLog.e("on init finish!");
	}
	public void onPause()
	{
    }
	public void onResume()
	{
	}
	public  void onExit()
	{
		/**
		 * 视频接口注销
		 */
		VideoAdManager.getInstance(DYSupportActivity.getInstance()).onDestroy();

		// 注销视频奖励回调
		VideoAdManager.getInstance(DYSupportActivity.getInstance()).unRegisterRewards(rewardsListener);
		// Tells the points service the app is exiting, which pairs with onAppLaunch in onInit.
		OffersManager.getInstance(DYSupportActivity.getInstance()).onAppExit(); 
	}
	public boolean isSupportCommonOffer()
	{
		return true;
	}
    public boolean isSupportPopupOffer() 
    {
    	return true;
    }
    public void loadOffer()
    {
    }
    public void openCommonOffer() 
    {
        //打开积分墙
    	DYLog.e("openCommonOffer!");
        // The wall opens over the shared activity; closing it queues nativeOnCloseCommon on the GL
        // thread.
        OffersManager.getInstance(DYSupportActivity.getInstance()).showOffersWallDialog((Activity)DYSupportActivity.getInstance(), new OffersWallDialogListener() {
        	    @Override
        	    public void onDialogClose() {
        	    	DYSupportActivity activity =(DYSupportActivity) DYSupportActivity.getInstance();
        	    	activity.runOnGLThread(new Runnable(){
        	    		public void run(){
        	    			nativeOnCloseCommon();
        	    		}
        	    	});
        	    }
        });
    }
    public void openPopupOffer() 
    {
    }
    public void fetchPoints()
    {
		DYLog.e("fetchPoints!");
		// Drains the whole balance: with 120 points queried, spendPoints(120) is tried and, on
		// success, 120 is posted as earned; a zero or negative balance does nothing, and a failed
		// spend posts nothing.
		int myPointBalance = PointsManager.getInstance(DYSupportActivity.getInstance()).queryPoints();
		if (myPointBalance > 0) {
			boolean isSuccess = PointsManager.getInstance(DYSupportActivity.getInstance()).spendPoints(myPointBalance);
			if (isSuccess) {	
				DYLog.e("spend point: "+myPointBalance);
				DYOfferManager.postOfferGotEarnPoint(DYOfferManager.nativeGetYouMiID(), myPointBalance);
			} else
			{
				DYLog.e("spend point failed!");
			}
		}
    }
    /**
     * Requested spends are not passed to the provider; points leave it only through fetchPoints.
     */
    public void spendPoints(int points)
    {
    }
	public boolean isSupportVideoOffer()
	{
		return true;
	}
    
    public void openVideoOffer() 
    {
		DYLog.e("open video offer");
			// 播放视频广告
			VideoAdManager.getInstance(DYSupportActivity.getInstance()).showVideo(DYSupportActivity.getInstance(), new VideoAdListener() {
				
				@Override
				public void onVideoPlayComplete() {
					DYLog.e("videoPlay complete");
					// The revive toast shows only in rebirth mode, and in both modes
					// nativeOnCloseVideo is then queued on the GL thread.
					if (!nativeIsOnRebirth()) {
						DYLog.e("播放成功");
					}else {
						Toast.makeText(DYSupportActivity.getInstance(), "Reward earned, You have successfully revived",Toast.LENGTH_LONG).show();
					}
					DYSupportActivity activity =(DYSupportActivity) DYSupportActivity.getInstance();
	    	    	activity.runOnGLThread(new Runnable(){
	    	    		public void run(){
	    	    			nativeOnCloseVideo();
	    	    		}
	    	    	});
				}
				@Override
				public void onVideoPlayFail() {
					// A failed play only shows a toast, and native code gets no close callback.
					Toast.makeText(DYSupportActivity.getInstance(), "Fail to run the video, can not get the reward", Toast.LENGTH_SHORT).show();
				}
				@Override
				public void onVideoPlayInterrupt() {
					DYLog.e("videoPlayinterrupt");
					Toast.makeText(DYSupportActivity.getInstance(),"You will not earn the reward if exit now",Toast.LENGTH_LONG).show();
				}
				@Override
				public void onVideoCallback(boolean completeEffect) {
					DYLog.e("videoPlay completeEffect:" + completeEffect);
				}
			});
    }
    /**
     * Both close notifications are queued on the GL thread in this file, while nativeIsOnRebirth
     * is called directly from SDK callbacks.
     */
    public static native void nativeOnCloseVideo();
    public static native void nativeOnCloseCommon();
    public static native boolean nativeIsOnRebirth();

}
