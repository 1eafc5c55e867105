// Stand-in for the Mintegral SDK's InterstitialListener (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public interface InterstitialListener {
    void onInterstitialShowSuccess();

    void onInterstitialShowFail(String msg);

    void onInterstitialLoadSuccess();

    void onInterstitialLoadFail(String msg);

    void onInterstitialClosed();

    void onInterstitialAdClick();
}
