/*
 * AdProvider for a slot and ad id; loadAd2 accepts the activity and does nothing with it.
 */
package com.sdk.applovin;

import android.app.Activity;

import com.sdk.core.AdProvider;

/**
 * ApplovinAd 广告
 *
 */
public class ApplovinAd extends AdProvider {

    public ApplovinAd(String slotId, String adId) {
        super(slotId, adId);
    }

    @Override
    public void loadAd2(Activity activity) {

    }
}
