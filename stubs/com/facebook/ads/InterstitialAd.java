// Stand-in for the Facebook Audience Network SDK's InterstitialAd (an ad service, not rebuilt
// here). A load answers later on the main looper with onAdLoaded, or with onError(loadError) when
// a test sets loadError; show() displays the loaded ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public static AdError loadError;

    private InterstitialAdListener listener;

    private boolean loaded;

    /**
     * Both arguments are ignored here; Audience Network loads the ad for this placement id.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final AdError error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.onError(this, error);
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public void show() {
        if (loaded) {
            listener.onInterstitialDisplayed(this);
        }
    }
}
