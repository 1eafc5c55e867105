// Stand-in for the AppLovin SDK's AppLovinAdService (an ad service, not rebuilt here). A load
// answers later on the main looper with adReceived and a new ad, or with
// failedToReceiveAd(failureCode) when a test sets failureCode.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {

    public static Integer failureCode;

    private long adsServed;

    AppLovinAdService() {
    }

    /**
     * size is ignored here; AppLovin loads an ad of that size.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        final Integer code = failureCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code != null) {
                listener.failedToReceiveAd(code);
            } else {
                listener.adReceived(new AppLovinAd(++adsServed));
            }
        });
    }
}
