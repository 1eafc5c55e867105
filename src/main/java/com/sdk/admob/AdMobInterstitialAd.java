/*
 * Loads an AdMob interstitial for one slot and shows it once it is ready. loadAd2 records the load
 * start, then posts loadInterstitial to the main thread, which builds the ad and its listener and
 * requests it. On failure the listener reports the error code. On load it reports success and
 * calls showWhenReady, which polls through AdTimer every five seconds for about thirty seconds and
 * shows the ad the first time it is loaded.
 */
package com.sdk.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.sdk.core.AdProvider;
import sdk.logging.core.Logger;

/**
 * AdMob 插屏广告
 *
 */
public class AdMobInterstitialAd extends AdProvider {

    private AdTimer timer;

    private String logPrefix = "Admob ";

    private InterstitialAd interstitial;


    /**
     * Time the current polling window began, in milliseconds; zero once the ad has been shown or
     * the window has run out.
     */
    private long lastShownTime;


    public AdMobInterstitialAd(String slotId, String adId) {
        super(slotId, adId);
    }


    @Override
    public void loadAd2(Activity activity) {
        init(activity, "0");
        reportLoadBegin("");
        // The ad is built and requested on the main thread even when loadAd2 is called from
        // another thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadInterstitial(activity);
            }
        });
    }


    private void loadInterstitial(Activity mainActivity) {
        interstitial = new InterstitialAd(mainActivity);
        interstitial.setAdUnitId(adId);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.log(logPrefix + "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Logger.log(logPrefix + "onAdFailedToLoad errorCode:" + errorCode);
                reportLoadFailed("", errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.log(logPrefix + "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.log(logPrefix + "onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.log(logPrefix + "onAdLoaded");
                reportLoadSuccess("");
                showWhenReady();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // A thrown load error is only logged; no failure report is sent from here.
        try {
            interstitial.loadAd(adRequest);
        } catch (Exception e) {
            Logger.log(logPrefix + "Insert loadAd() error");
        }
    }


    private void showWhenReady() {
        // Stops any earlier poller so a second load callback does not leave two timers trying to
        // show the same ad.
        if (timer != null) {
            timer.stop();
        }
        lastShownTime = System.currentTimeMillis();
        timer = new AdTimer(new Runnable() {
            @Override
            public void run() {
                // The first tick runs at once because AdTimer starts with no delay, so an ad that
                // is already loaded shows immediately. Otherwise the checks repeat at 5, 10 and 15
                // seconds and onward until more than 30 seconds have passed.
                if (lastShownTime > 0 && System.currentTimeMillis() - lastShownTime > 30 * 1000) {
                    lastShownTime = 0;
                    timer.stop();
                } else if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                    timer.stop();
                    lastShownTime = 0;
                }
            }
        }, 5 * 1000);
        timer.start();
    }
}
