/*
 * Prepares a Baidu ad for a slot. loadAd2 sets ad type "10", reports the load start, then posts
 * prepareAd to the main thread.
 */
package com.sdk.baidu;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sdk.core.AdProvider;

/**
 * 百度广告
 *
 */
public class BaiduAd extends AdProvider {

    private String nativeConfig = "{\"native\": [{\"pid\": \"150171\",\"fbids\": [\"\"]},{\"pid\": \"150171\"}]}";

    private int placementId = 150171;

    private String logPrefix = "Baidu ";

    public BaiduAd(String slotId, String adId) {
        super(slotId, adId);
    }

    @Override
    public void loadAd2(Activity activity) {
        init(activity, "10");
        reportLoadBegin("");
        // Posting to the main looper makes prepareAd run on the UI thread whatever thread called
        // loadAd2.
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
