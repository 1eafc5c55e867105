// Stand-in for the InMobi SDK's InMobiInterstitial (an ad service, not rebuilt here). A load
// answers later on the main looper with onAdLoadSucceeded, or with onAdLoadFailed(loadFailure)
// when a test sets loadFailure; show() displays the ready ad.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class InMobiInterstitial {

    public static InMobiAdRequestStatus loadFailure;

    private final InterstitialAdListener2 listener;

    private boolean ready;

    /**
     * context and placementId are ignored here; InMobi loads the ad for that placement.
     */
    public InMobiInterstitial(Context context, long placementId, InterstitialAdListener2 listener) {
        this.listener = listener;
    }

    public void load() {
        final InMobiAdRequestStatus failure = loadFailure;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.onAdLoadFailed(this, failure);
            } else {
                ready = true;
                listener.onAdReceived(this);
                listener.onAdLoadSucceeded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Only onAdDisplayed is called here; InMobi also calls onAdWillDisplay first and onAdDismissed
     * on close.
     */
    public void show() {
        if (ready) {
            listener.onAdDisplayed(this);
        }
    }

    public interface InterstitialAdListener2 {
        void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);

        void onAdReceived(InMobiInterstitial ad);

        void onAdLoadSucceeded(InMobiInterstitial ad);

        void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);

        void onAdDisplayFailed(InMobiInterstitial ad);

        void onAdWillDisplay(InMobiInterstitial ad);

        void onAdDisplayed(InMobiInterstitial ad);

        void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);

        void onAdDismissed(InMobiInterstitial ad);

        void onUserLeftApplication(InMobiInterstitial ad);
    }
}
