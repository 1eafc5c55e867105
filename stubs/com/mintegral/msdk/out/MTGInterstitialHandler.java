// Stand-in for the Mintegral SDK's MTGInterstitialHandler (an ad service, not rebuilt here). A
// preload answers later on the main looper with onInterstitialLoadSuccess, or with
// onInterstitialLoadFail(loadFailMessage) when a test sets it; show() answers
// onInterstitialShowSuccess, or onInterstitialShowFail(showFailMessage) when a test sets it.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class MTGInterstitialHandler {

    public static String loadFailMessage;

    public static String showFailMessage;

    private InterstitialListener listener;

    private boolean loaded;

    /**
     * Ignores the context and properties, which the real handler uses.
     */
    public MTGInterstitialHandler(Context context, Map<String, Object> properties) {
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Requests no ad, unlike the real SDK, which loads one over the network.
     */
    public void preload() {
        final String failure = loadFailMessage;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.onInterstitialLoadFail(failure);
            } else {
                loaded = true;
                listener.onInterstitialLoadSuccess();
            }
        });
    }

    /**
     * Shows no ad; it only reports the result to the listener.
     */
    public void show() {
        if (!loaded) {
            listener.onInterstitialShowFail("not loaded");
        } else if (showFailMessage != null) {
            listener.onInterstitialShowFail(showFailMessage);
        } else {
            listener.onInterstitialShowSuccess();
        }
    }
}
