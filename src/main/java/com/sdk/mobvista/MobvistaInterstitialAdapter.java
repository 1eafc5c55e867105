/*
 * Loads one Mintegral interstitial using an app id, app key and unit id packed into adId, and
 * shows it once loaded. loadAd2 registers platform code "11", reports the load start and posts
 * loadAd to the main looper. loadAd parses the ids, initializes the SDK, builds a handler for the
 * unit, attaches a listener and preloads. The load-success callback then calls show, and success
 * is reported only when the show succeeds.
 */
package com.sdk.mobvista;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.sdk.core.AdProvider;

import java.util.HashMap;
import java.util.Map;

import sdk.logging.core.Logger;

public class MobvistaInterstitialAdapter extends AdProvider {

    public MobvistaInterstitialAdapter(String slotId, String adId) {
        super(slotId, adId);
    }

    private MTGInterstitialHandler interstitialHandler;
    private String logPrefix = "Mobvista ";

    @Override
    public void loadAd2(final Activity activity) {
        init(activity, "11");
        reportLoadBegin("");

        // 在主线程中加载广告
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadAd(activity);
            }
        });
    }

    private void loadAd(Context context) {
        String appId = "";
        String appKey = "";
        String unitId = "";
        // adId must split into exactly three fields, such as "id,key,unit"; two or four fields, or
        // any empty field, leave a value empty.
        if (!TextUtils.isEmpty(adId)) {
            String[] ids = adId.split(",");
            if (ids.length == 3) {
                appId = ids[0];
                appKey = ids[1];
                unitId = ids[2];
            }
        }
        // When a field is empty, the method returns before touching the SDK and calls no report
        // method, so only the begin event is reported for this load.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(unitId)) {
            return;
        }
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        sdk.init(sdk.getMTGConfigurationMap(appId, appKey), context);

        // 通过 map 指定广告位
        Map<String, Object> properties = new HashMap<>();
        properties.put("unit_id", unitId);
        interstitialHandler = new MTGInterstitialHandler(context, properties);
        interstitialHandler.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialShowSuccess() {
                Logger.log(logPrefix + "onInterstitialShowSuccess");
                // Success follows display rather than load, so a loaded ad that then fails to show
                // reports -1 instead.
                reportLoadSuccess("");
            }

            @Override
            public void onInterstitialShowFail(String msg) {
                Logger.log(logPrefix + "onInterstitialShowFail errorMsg:" + msg);
                reportLoadFailed("" + msg, -1);
            }

            @Override
            public void onInterstitialLoadSuccess() {
                Logger.log(logPrefix + "onInterstitialLoadSuccess");
                if (interstitialHandler != null) {
                    interstitialHandler.show();
                }
            }

            @Override
            public void onInterstitialLoadFail(String msg) {
                Logger.log(logPrefix + "onInterstitialLoadFail errorMsg:" + msg);
                // Load failures use code -2, distinct from the -1 used for show failures, and
                // carry the SDK message as the reason.
                reportLoadFailed("" + msg, -2);
            }

            @Override
            public void onInterstitialClosed() {
                Logger.log(logPrefix + "onInterstitialClosed");
            }

            @Override
            public void onInterstitialAdClick() {
                Logger.log(logPrefix + "onInterstitialAdClick");
            }
        });
        if(interstitialHandler != null){
            interstitialHandler.preload();
        }
    }
}
