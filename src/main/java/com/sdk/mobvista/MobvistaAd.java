/*
 * Mobvista provider for a slot. loadAd2 sets ad type "11", reports the load start, then posts
 * prepareAd so it runs on the main thread.
 */
package com.sdk.mobvista;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.core.AdProvider;

public class MobvistaAd extends AdProvider {

    public MobvistaAd(String slotId, String adId) {
        super(slotId, adId);
    }

    private String logPrefix = "Mobvista ";


    @Override
    public void loadAd2(Activity activity) {
        init(activity, "11");
        reportLoadBegin("");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                prepareAd(activity);
            }
        });
    }

    /**
     * The parameter is a Context, so the Activity passed from loadAd2 is accepted through its
     * supertype.
     */
    private void prepareAd(Context mainActivity) {


    }
}
