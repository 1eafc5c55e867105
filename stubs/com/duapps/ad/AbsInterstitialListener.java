// Stand-in for the DU Ad Platform SDK's AbsInterstitialListener (an ad service, not rebuilt here).
package com.duapps.ad;

public abstract class AbsInterstitialListener {
    public abstract void onAdFail(int errorCode);

    public abstract void onAdReceive();

    public abstract void onAdDismissed();

    public abstract void onAdPresent();

    public abstract void onAdClicked();
}
