/*
 * Chooses and starts one ad network for a slot each time loadAd is called. loadAd rereads the
 * app's manifest meta-data. readPlatforms fills the network name list from the comma-separated
 * "sdk_platforms" entry. readAdIds builds a map from network name to ad id for the slot and caches
 * it in platformAdIds. One network with an id is then drawn at random, matched by name to an
 * AdProvider subclass and asked to load; the single instance from getInstance holds the cache
 * across calls.
 */
package com.sdk.action;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.sdk.admob.AdMobInterstitialAd;
import com.sdk.applovin.AppLovinInterstitialAdapter;
import com.sdk.baidu.BaiduInterstitialAdapter;
import com.sdk.core.AdProvider;
import com.sdk.core.RandomKeyPicker;
import com.sdk.facebook.FacebookAd;
import com.sdk.inmobi.InMobiInterstitialAdapter;
import com.sdk.mobvista.MobvistaInterstitialAdapter;
import sdk.logging.core.Logger;

public class AdManager {

    private ApplicationInfo appInfo;

    private ArrayList<String> platforms;//广告平台，比如admob,facebook,mapvista,applovin,baidu

    /**
     * Maps slotId to a map from network name to ad id. A slot is stored only when at least one id
     * was found, so slots with none are read again on later calls.
     */
    private HashMap<String, HashMap<String, String>> platformAdIds = new HashMap<>();//slotId:platform id列表

    private static AdManager instance;

    private AdManager() {
        appInfo = null;
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public void loadAd(Activity mainActivity, String slotId) {
        if (mainActivity == null || slotId == null) {
            return;
        }
        try {
            // Reread on every call so readPlatforms and readAdIds see current meta-data; if this
            // throws, the previous appInfo stays in place.
            appInfo = mainActivity.getPackageManager().getApplicationInfo(mainActivity.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        readPlatforms(mainActivity);
        readAdIds(mainActivity, slotId);
        if(platformAdIds.get(slotId) != null && platformAdIds.get(slotId).size() > 0) {
            HashMap<String, String> idList = platformAdIds.get(slotId);
            // Each network with an id has equal odds: with three entries the draw picks position
            // 0, 1 or 2 in the map's iteration order.
            String platform = RandomKeyPicker.pickRandomKey(idList);
            String adId = idList.get(platform);
            Logger.log("Platform " + platform + " ,adId " + adId);
            AdProvider adProvider = null;
            // A name with no matching case leaves adProvider null, so nothing is loaded and no
            // report is sent.
            switch (platform) {
                case "AZeroPlug":
                    adProvider = new AdMobInterstitialAd(slotId, adId);
                    break;
                case "FSixPlug":
                    adProvider = new FacebookAd(slotId, adId);
                    break;
                case "IFirstPlug":
                    adProvider = new InMobiInterstitialAdapter(slotId, adId);
                    break;
                case "MElevenPlug":
                    adProvider = new MobvistaInterstitialAdapter(slotId, adId);
                    break;
                case "LSecondPlug":
                    adProvider = new AppLovinInterstitialAdapter(slotId, adId);
                    break;
                case "BTenPlug":
                    adProvider = new BaiduInterstitialAdapter(slotId, adId);
                    break;
            }
            if(adProvider != null) {
                adProvider.loadAd2(mainActivity);
            }
        }
    }

    private void readAdIds(Activity mainActivity, String slotId) {
        // Once a slot has an id map it is never rebuilt, even if the platforms or meta-data change
        // later.
        if(platformAdIds.get(slotId) != null) {
            return;
        }
        HashMap<String, String> idList = new HashMap<>();
        if(platforms != null && platforms.size() > 0) {
            String adId = null;
            for (String platform : platforms) {
                // This network uses one app-wide key, the same for every slot.
                if("LSecondPlug".equals(platform)) {
                    adId = appInfo.metaData.getString("applovin.sdk.key");
                } else {
                    // The key joins prefix, name and slot with no separator: name "AZeroPlug" and
                    // slot "Insert" give "sdk_AZeroPlugInsert".
                    adId = appInfo.metaData.getString("sdk_" + platform + slotId);
                }
                // Missing or empty values are skipped, so a network enters the map only with a
                // non-empty id.
                if (!TextUtils.isEmpty(adId)) {
                    idList.put(platform, adId);
                }
            }
            if (idList.size() > 0) {
                platformAdIds.put(slotId, idList);
            }
        }
    }

    /**
     * 从manifest中读取广告平台
     */
    private void readPlatforms(Activity mainActivity) {
        // An empty list is re-read, so missing meta-data or "sdk_platforms" key is retried on the
        // next call.
        if(platforms == null || platforms.size() == 0) {
            platforms = new ArrayList<>();
            String ps = appInfo.metaData == null ? null : appInfo.metaData.getString("sdk_platforms");
            Logger.log("Platform " + ps);
            if(ps == null){
                return;
            }
            // Names are not trimmed, so "AZeroPlug, FSixPlug" yields " FSixPlug", and the leading
            // space is carried into meta-data keys and into the switch in loadAd.
            String[] platformNames = ps.split(",");
            for(int i = 0; i < platformNames.length; i++){
                platforms.add(platformNames[i]);
            }
        }
    }

}
