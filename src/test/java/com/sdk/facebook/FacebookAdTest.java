/*
 * Checks the FSixPlug path, recorded with type 6: the placement id from sdk_FSixPlug<slot> is the
 * ad id, and a load error is recorded as its message, a space and its code.
 */
package com.sdk.facebook;

import static org.junit.Assert.assertEquals;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.sdk.AppHost;
import com.sdk.action.SDKFactory;

import org.junit.Test;

import java.util.List;

public class FacebookAdTest extends AppHost {

    @Test
    public void loadRecordsSuccessAndShows() throws InterruptedException {
        launch("sdk_FSixPlugFb1", "placement-1");
        SDKFactory.getSDK().load(activity, "Fb1");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "6", "Fb1", "placement-1", ""),
                event("LoadAdsSuccess", "6", "Fb1", "placement-1", "")), events());
        // The test expects the display to be logged once after the same single idle() that
        // delivered success.
        assertEquals(1, logged("FaceBook onInterstitialDisplayed"));
    }

    @Test
    public void errorRecordsMessageAndCode() throws InterruptedException {
        // This is set before the load because loadAd copies loadError when it is called, so a
        // later change would not affect this load.
        InterstitialAd.loadError = new AdError(1001, "No fill");
        launch("sdk_FSixPlugFb2", "placement-2");
        SDKFactory.getSDK().load(activity, "Fb2");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "6", "Fb2", "placement-2", ""),
                event("LoadAdsFailed", "6", "Fb2", "placement-2", "No fill 1001")), events());
    }
}
