// Stand-in for the AdMob SDK's InterstitialAd (an ad service, not rebuilt here). A load answers
// later on the main looper with onAdLoaded, or with onAdFailedToLoad(loadErrorCode) when a test
// sets loadErrorCode; show() opens the loaded ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    public static Integer loadErrorCode;

    private AdListener listener;

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here with no check, whereas AdMob's loadAd throws when no ad unit id was
     * set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final Integer errorCode = loadErrorCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (errorCode != null) {
                listener.onAdFailedToLoad(errorCode);
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            listener.onAdOpened();
        }
    }
}
