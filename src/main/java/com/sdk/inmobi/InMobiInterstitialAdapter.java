/*
 * Loads one InMobi interstitial from an account id and placement packed into adId, and shows it
 * once it is ready. loadAd2 registers platform code "1", reports the load start and posts loadAd
 * to the main looper. loadAd splits adId, initializes the SDK with the account, builds the
 * interstitial with a listener and starts the load. Only the load-failed and load-succeeded
 * callbacks report to the provider; the rest only log.
 */
package com.sdk.inmobi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.sdk.core.AdProvider;

import java.util.Map;

import sdk.logging.core.Logger;

/**
 * Inmobi 平台的插屏广告
 */
public class InMobiInterstitialAdapter extends AdProvider {

    private String logPrefix = "Inmobi ";
    /**
     * Assigned before load() is called, so the success callback can read it to check readiness and
     * show the ad.
     */
    private InMobiInterstitial interstitialAd;

    public InMobiInterstitialAdapter(String slotId, String adId) {
        super(slotId, adId);
    }

    @Override
    public void loadAd2(Activity activity) {
        // inMobi 的平台标识为 "1"
        init(activity,"1");
        reportLoadBegin("");

        // 广告展示，抛到主线程中进行
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadAd(activity);
            }
        });
    }

    private void loadAd(Activity activity) {
        String accountId = null;
        long placementId = 0L;
        // adId is read as "account,placement", so "acct,12345" gives accountId "acct" and
        // placementId 12345, and extra fields are ignored. An exception keeps whatever was set
        // before it: "acct" alone keeps the account but leaves the placement at 0, and a
        // non-numeric placement also leaves 0.
        try {
            String [] ids = adId.split(",");
            accountId = ids[0];
            placementId = Long.parseLong(ids[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failed parse or a placement of 0 reports a failure with code 0 and loads nothing.
        if (accountId==null || placementId==0){
            reportLoadFailed("mAdid is invalid", 0);
            return;
        }

        InMobiSdk.init(activity, accountId);
        // app中定义的广告回调的实例
        InMobiInterstitial.InterstitialAdListener2 listener = new InMobiInterstitial.InterstitialAdListener2() {
            @Override
            public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                Logger.log(logPrefix + "onAdLoadFailed message:" + inMobiAdRequestStatus.getMessage());
                // The request status message becomes the failure reason, with a fixed code of -1.
                reportLoadFailed("" + inMobiAdRequestStatus.getMessage(), -1);
            }

            @Override
            public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                Logger.log(logPrefix + "onAdReceived");
            }

            @Override
            public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                Logger.log(logPrefix + "onAdLoadSucceeded");
                // Success is reported only when the ad is ready; if isReady returns false, this
                // callback reports nothing and shows nothing.
                if (interstitialAd != null) {
                    // 如果 mobiInterstitial 实例不为空，并且 mobiInterstitial 已经 is ready， 展示广告
                    if (interstitialAd.isReady()) {
                        reportLoadSuccess("");
                        interstitialAd.show();
                    }
                }
            }

            @Override
            public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                Logger.log(logPrefix + "onAdRewardActionCompleted");
            }

            @Override
            public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                Logger.log(logPrefix + "onAdDisplayFailed");
            }

            @Override
            public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                Logger.log(logPrefix + "onAdWillDisplay");
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                Logger.log(logPrefix + "onAdDisplayed");
            }

            @Override
            public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                Logger.log(logPrefix + "onAdInteraction");
            }

            @Override
            public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                Logger.log(logPrefix + "onAdDismissed");
            }

            @Override
            public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                Logger.log(logPrefix + "onUserLeftApplication");
            }
        };

        // Built after InMobiSdk.init, so the account is set up before the ad object exists.
        interstitialAd = new InMobiInterstitial(activity, placementId, listener);
        Logger.log(logPrefix + "inmobi showInterstitialAd loading");
        interstitialAd.load();
    }
}
