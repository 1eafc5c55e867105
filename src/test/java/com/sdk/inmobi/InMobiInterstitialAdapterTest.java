/*
 * Checks the IFirstPlug path, recorded with type 1, whose id is "account,placement" with a numeric
 * placement.
 */
package com.sdk.inmobi;

import static org.junit.Assert.assertEquals;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.sdk.AppHost;
import com.sdk.action.SDKFactory;

import org.junit.Test;

import java.util.List;

public class InMobiInterstitialAdapterTest extends AppHost {

    @Test
    public void loadRecordsSuccessAndShows() throws InterruptedException {
        launch("sdk_IFirstPlugIm1", "account-1,1234");
        SDKFactory.getSDK().load(activity, "Im1");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "1", "Im1", "account-1,1234", ""),
                event("LoadAdsSuccess", "1", "Im1", "account-1,1234", "")), events());
        assertEquals(1, logged("Inmobi onAdDisplayed"));
    }

    @Test
    public void idWithoutNumericPlacementRecordsAFailure() throws InterruptedException {
        // Because abc is not a number, the expected failure carries code 0 in place of a network
        // answer.
        launch("sdk_IFirstPlugIm2", "account-2,abc");
        SDKFactory.getSDK().load(activity, "Im2");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "1", "Im2", "account-2,abc", ""),
                event("LoadAdsFailed", "1", "Im2", "account-2,abc", "mAdid is invalid 0")), events());
    }

    @Test
    public void failedLoadRecordsMessageAndMinusOne() throws InterruptedException {
        // InMobiAdRequestStatus carries only a message, so the recorded code is a fixed -1 after
        // it.
        InMobiInterstitial.loadFailure = new InMobiAdRequestStatus("No fill");
        launch("sdk_IFirstPlugIm3", "account-3,5678");
        SDKFactory.getSDK().load(activity, "Im3");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "1", "Im3", "account-3,5678", ""),
                event("LoadAdsFailed", "1", "Im3", "account-3,5678", "No fill -1")), events());
    }
}
