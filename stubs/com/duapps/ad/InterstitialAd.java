// Stand-in for the DU Ad Platform SDK's InterstitialAd (an ad service, not rebuilt here). A load
// answers later on the main looper with onAdReceive, or with onAdFail: failureCode when a test
// sets it, PID_NOT_CONFIGURED when DuAdNetwork.init was given no such pid. show() presents the ad.
package com.duapps.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.duapps.ad.base.DuAdNetwork;

public class InterstitialAd {

    public static final int PID_NOT_CONFIGURED = 3000;

    public static Integer failureCode;

    private final int placementId;

    private AbsInterstitialListener listener;

    private boolean received;

    public enum Type {
        SCREEN
    }

    /**
     * context and type are ignored here; the DU SDK builds the ad from them.
     */
    public InterstitialAd(Context context, int placementId, Type type) {
        this.placementId = placementId;
    }

    /**
     * Asks for an ad to be cached ahead; the stand-in fetches nothing, so there is nothing to cache.
     */
    public void fill() {
    }

    public void setInterstitialListener(AbsInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final Integer code = DuAdNetwork.isConfigured(placementId) ? failureCode : Integer.valueOf(PID_NOT_CONFIGURED);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code != null) {
                listener.onAdFail(code);
            } else {
                received = true;
                listener.onAdReceive();
            }
        });
    }

    public void show() {
        if (received) {
            listener.onAdPresent();
        }
    }
}
