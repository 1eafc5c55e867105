/*
 * Checks the path recorded with type 2, whose id is the app-wide applovin.sdk.key rather than a
 * per-slot entry, so that key is the ad id for any slot.
 */
package com.sdk.applovin;

import static org.junit.Assert.assertEquals;

import com.applovin.sdk.AppLovinAdService;
import com.sdk.AppHost;
import com.sdk.action.SDKFactory;

import org.junit.Test;

import java.util.List;

public class AppLovinInterstitialAdapterTest extends AppHost {

    @Test
    public void loadWithTheAppKeyRecordsSuccessAndShows() throws InterruptedException {
        launch("applovin.sdk.key", "sdk-key-1");
        SDKFactory.getSDK().load(activity, "Al1");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "2", "Al1", "sdk-key-1", ""),
                event("LoadAdsSuccess", "2", "Al1", "sdk-key-1", "")), events());
        // The test expects the display to be logged once after the same single idle() that
        // delivered success.
        assertEquals(1, logged("Applovin adDisplayed"));
    }

    @Test
    public void notReceivedRecordsTheCode() throws InterruptedException {
        AppLovinAdService.failureCode = 204;
        launch("applovin.sdk.key", "sdk-key-2");
        SDKFactory.getSDK().load(activity, "Al2");
        idle();
        // As with AdMob, the failure message is empty text, a space and the code.
        assertEquals(List.of(event("LoadAdsBegin", "2", "Al2", "sdk-key-2", ""),
                event("LoadAdsFailed", "2", "Al2", "sdk-key-2", " 204")), events());
    }
}
