/*
 * Loads one AppLovin interstitial and shows it as soon as it arrives. loadAd2 registers the
 * provider under platform code "2" and reports the load start on the caller's thread, then posts
 * loadAd to the main looper. loadAd initializes the SDK, builds a display dialog whose listeners
 * only write logs, and requests the next interstitial-sized ad. The load callback reports success
 * or failure, and on success renders the received ad in that dialog.
 */
package com.sdk.applovin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.sdk.core.AdProvider;

import sdk.logging.core.Logger;

/**
 * AppLovin 的插屏广告
 */
public class AppLovinInterstitialAdapter extends AdProvider {
    private String logPrefix = "Applovin ";
    /**
     * Created anew on every loadAd call and read later by the load callback, which shows the
     * received ad through it.
     */
    private AppLovinInterstitialAdDialog interstitialAd;

    public AppLovinInterstitialAdapter(String slotId, String adId) {
        super(slotId, adId);
    }

    @Override
    public void loadAd2(Activity activity) {
        // 广告平台标识 "2" 为 applovin
        init(activity, "2");
        // Reported before the posted load runs, so the begin event comes before whichever success
        // or failure the callbacks report later.
        reportLoadBegin("");

        // 在主线程中加载广告
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadAd(activity);
            }
        });
    }

    private void loadAd(final Activity activity) {
        Logger.log(logPrefix + "showInterstitialAds");
        // 初始化 sdk ，注册appLovin
        AppLovinSdk.initializeSdk(activity);
        // 创建 appLovin 插屏广告的 dialog
        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
        // The display, click and video listeners only write log lines; none of them reports to the
        // provider.
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                Logger.log(logPrefix + "adDisplayed AdIdNumber:" + appLovinAd.getAdIdNumber());
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                Logger.log(logPrefix + "adHidden AdIdNumber:" + appLovinAd.getAdIdNumber());
            }
        });
        interstitialAd.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
                Logger.log(logPrefix + "adClicked AdIdNumber:" + appLovinAd.getAdIdNumber());
            }
        });
        interstitialAd.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                Logger.log(logPrefix + "videoPlaybackBegan AdIdNumber:" + appLovinAd.getAdIdNumber());
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean wasFullyViewed) {
                Logger.log(logPrefix + "videoPlaybackEnded percentViewed:" + percentViewed + " wasFullyViewed:" + wasFullyViewed);
            }
        });


        // The request names only the interstitial size, and the received ad is handed straight to
        // the dialog created above.
        AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                Logger.log(logPrefix + "adReceived AdIdNumber:" + appLovinAd.getAdIdNumber() + "isVideoAd:" + appLovinAd.isVideoAd());
                // Success is reported before showAndRender, so it marks a received ad, not a
                // displayed one.
                reportLoadSuccess("");
                interstitialAd.showAndRender(appLovinAd);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Logger.log(logPrefix + "failedToReceiveAd i:" + errorCode);
                // The SDK's error code is passed through unchanged as the failure code.
                reportLoadFailed("", errorCode);
            }
        });
    }
}
