/*
 * InMobi provider for a slot. loadAd2 sets ad type "1", reports the load start, then posts
 * prepareAd so it runs on the main thread.
 */
package com.sdk.inmobi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sdk.core.AdProvider;

/**
 * inmobi广告
 *
 */
public class InmobiAd extends AdProvider {

    private String logPrefix = "Inmobi ";

    public InmobiAd(String slotId, String adId) {
        super(slotId, adId);
    }


    @Override
    public void loadAd2(Activity activity) {
        init(activity, "1");
        reportLoadBegin("");
        // The posted Runnable captures the activity, so the activity stays referenced until the
        // main thread runs it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                prepareAd(activity);
            }
        });
    }

    private void prepareAd(Activity mainActivity) {

    }
}
