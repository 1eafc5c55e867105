// Stand-in for the AppLovin SDK's AppLovinAd (an ad service, not rebuilt here): an interstitial
// with its number.
package com.applovin.sdk;

public class AppLovinAd {

    private final long adIdNumber;

    AppLovinAd(long adIdNumber) {
        this.adIdNumber = adIdNumber;
    }

    public long getAdIdNumber() {
        return adIdNumber;
    }

    /**
     * Always false here, unlike AppLovin.
     */
    public boolean isVideoAd() {
        return false;
    }
}
