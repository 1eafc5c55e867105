/*
 * Loads a Facebook interstitial for one slot and shows it as soon as it loads. loadAd2 registers a
 * test device, sets ad type "6", reports the load start and posts loadInterstitial to the main
 * thread. loadInterstitial builds the ad with the ad id, attaches the listener and requests it.
 * The listener reports success and shows the ad on load, and reports the SDK's message and code on
 * error. It only logs the other callbacks.
 */
package com.sdk.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.sdk.core.AdProvider;
import sdk.logging.core.Logger;

/**
 * Facebook 广告
 *
 */

public class FacebookAd extends AdProvider {

    private String logPrefix = "FaceBook ";

    private InterstitialAd interstitial;

    public FacebookAd(String slotId, String adId) {
        super(slotId, adId);
    }

    @Override
    public void loadAd2(Activity activity) {
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        init(activity, "6");
        reportLoadBegin("");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadInterstitial(activity);
            }
        });
    }

    private void loadInterstitial(Activity mainActivity) {
        interstitial = new InterstitialAd(mainActivity, adId);
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Logger.log(logPrefix + "onInterstitialDisplayed: " + ad.toString());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Logger.log(logPrefix + "onInterstitialDismissed: " + ad.toString());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.log(logPrefix + "onError: " + adError.getErrorMessage() + "---" + adError.getErrorCode());
                // Prefixing "" turns a null message into the text "null" rather than passing null.
                reportLoadFailed("" + adError.getErrorMessage(), adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.log(logPrefix + "onAdLoaded: " + ad.toString());
                reportLoadSuccess("");
                // Unlike the AdMob path there is no readiness polling: show is called directly
                // inside the load callback.
                interstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Logger.log(logPrefix + "onAdClicked:\u3000" + ad.toString());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Logger.log(logPrefix + "onLoggingImpression\uff1a" + ad.toString());
            }
        });
        interstitial.loadAd();
    }

}
