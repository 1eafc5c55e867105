/*
 * Checks the AZeroPlug path, recorded with type 0: a loaded ad gives begin then success, and a
 * failed load gives begin then failure with the error code.
 */
package com.sdk.admob;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.InterstitialAd;
import com.sdk.AppHost;
import com.sdk.action.SDKFactory;

import org.junit.Test;

import java.util.List;

public class AdMobInterstitialAdTest extends AppHost {

    @Test
    public void loadRecordsSuccessAndShowsOnceThroughTheTimer() throws InterruptedException {
        launch("sdk_AZeroPlugAm1", "unit-1");
        SDKFactory.getSDK().load(activity, "Am1");
        // A single idle() could check before the show; runUntil keeps pumping for up to 10 s until
        // the open is logged.
        runUntil(() -> logged("Admob onAdOpened") > 0);
        assertEquals(List.of(event("LoadAdsBegin", "0", "Am1", "unit-1", ""),
                event("LoadAdsSuccess", "0", "Am1", "unit-1", "")), events());
        // The timer polls every 5 s; once it has shown the ad it stops, so no second show.
        Thread.sleep(5500);
        idle();
        assertEquals(1, logged("Admob onAdOpened"));
    }

    @Test
    public void failedLoadRecordsTheCode() throws InterruptedException {
        InterstitialAd.loadErrorCode = 3;
        launch("sdk_AZeroPlugAm2", "unit-2");
        SDKFactory.getSDK().load(activity, "Am2");
        idle();
        // The message column is a space then the code; no message text comes before the 3.
        assertEquals(List.of(event("LoadAdsBegin", "0", "Am2", "unit-2", ""),
                event("LoadAdsFailed", "0", "Am2", "unit-2", " 3")), events());
    }
}
