/*
 * Loads one interstitial through the DuAdNetwork SDK for the placement carried in adId, and shows
 * it once it is received. loadAd2 registers platform code "10", reports the load start and posts
 * loadAd to the main looper. loadAd parses the placement, writes it into the native config JSON
 * and initializes the network with that config. It then builds a full-screen interstitial,
 * attaches a listener and starts the load. The listener reports failure, or reports success and
 * shows the ad.
 */
package com.sdk.baidu;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.duapps.ad.AbsInterstitialListener;
import com.duapps.ad.InterstitialAd;
import com.duapps.ad.base.DuAdNetwork;
import com.sdk.core.AdProvider;

import sdk.logging.core.Logger;

/**
 * 百度平台的 插屏广告
 */
public class BaiduInterstitialAdapter extends AdProvider {
    private InterstitialAd interstitialAd;
    /**
     * JSON template passed to DuAdNetwork.init; each occurrence of the default placement is
     * replaced with the parsed one, so 123456 gives two pid entries of "123456".
     */
    private String nativeConfig = "{\"native\": [{\"pid\": \"150171\",\"fbids\": [\"\"]},{\"pid\": \"150171\"}]}";
    private int placementId = 150171;

    private String logPrefix = "Baidu ";

    public BaiduInterstitialAdapter(String slotId, String adId) {
        super(slotId, adId);
    }


    @Override
    public void loadAd2(final Activity activity) {
        // 广告平台为 baidu ，标识为 “10”
        init(activity, "10");
        reportLoadBegin("");


        // 在主线程中加载广告
        new Handler(Looper.getMainLooper()).post(() -> {
            loadAd(activity);
        });
    }

    private void loadAd(Activity activity) {
        // An empty or null adId reports a failure with code 0 before any parsing.
        if (TextUtils.isEmpty(adId)) {
            Logger.log(logPrefix + "adid is null");
            reportLoadFailed("mAdid is null", 0);
            return;
        }

        // adid is read as "x,placement" and only the second field is used, e.g. "abc,123456" gives
        // placementId 123456. A missing second field or a non-numeric value reports a failure
        // with code 0 and loads nothing.
        String[] ids = adId.split(",");
        try {
            placementId = Integer.parseInt(ids[1]);
        } catch (Exception e) {
            reportLoadFailed("mAdid is invalid", 0);
            return;
        }
        // replaceAll treats its first argument as a regex, which matches literally here because
        // digits carry no special meaning.
        nativeConfig = nativeConfig.replaceAll("150171", placementId + "");

        // 初始化广告
        DuAdNetwork.init(activity, nativeConfig);
        // 建立广告请求实例
        interstitialAd = new InterstitialAd(activity, placementId, InterstitialAd.Type.SCREEN);
        interstitialAd.fill();
        // 广告的一些设置
        interstitialAd.setInterstitialListener(new AbsInterstitialListener() {

            @Override
            public void onAdFail(int errorCode) {
                Logger.log(logPrefix + "onAdFail:" + errorCode);
                // The SDK error code is passed on with a fixed message in place of a description.
                reportLoadFailed("version2", errorCode);
            }

            @Override
            public void onAdReceive() {
                Logger.log(logPrefix + "onAdReceive");
                reportLoadSuccess("");
                // 展现广告
                interstitialAd.show();
            }

            @Override
            public void onAdDismissed() {
                // 广告关闭
                Logger.log(logPrefix + "onAdDismissed");
            }

            @Override
            public void onAdPresent() {
                // 广告打开展示
                Logger.log(logPrefix + "onAdPresent");
            }

            @Override
            public void onAdClicked() {
                // 广告被点击
                Logger.log(logPrefix + "onAdClicked");
            }
        });

        // 请求广告
        Logger.log(logPrefix + "load");
        interstitialAd.load();
    }

}
