/*
 * Checks the BTenPlug path, recorded with type 10, whose id is "app,placement"; a failure is
 * recorded as a message, a space and a code.
 */
package com.sdk.baidu;

import static org.junit.Assert.assertEquals;

import com.duapps.ad.InterstitialAd;
import com.sdk.AppHost;
import com.sdk.action.SDKFactory;

import org.junit.Test;

import java.util.List;

public class BaiduInterstitialAdapterTest extends AppHost {

    // The stand-in serves only placements that the config given to DuAdNetwork.init declares.
    @Test
    public void loadOfTheGivenPlacementRecordsSuccessAndShows() throws InterruptedException {
        launch("sdk_BTenPlugDu1", "du-app,150172");
        SDKFactory.getSDK().load(activity, "Du1");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "10", "Du1", "du-app,150172", ""),
                event("LoadAdsSuccess", "10", "Du1", "du-app,150172", "")), events());
        assertEquals(1, logged("Baidu onAdPresent"));
    }

    @Test
    public void failedLoadRecordsVersion2AndTheCode() throws InterruptedException {
        // This must be set before the load, because the DU InterstitialAd reads failureCode when
        // load() runs. The expected 1001, rather than PID_NOT_CONFIGURED, means that placement
        // 150173 also passes DuAdNetwork.isConfigured.
        InterstitialAd.failureCode = 1001;
        launch("sdk_BTenPlugDu2", "du-app,150173");
        SDKFactory.getSDK().load(activity, "Du2");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "10", "Du2", "du-app,150173", ""),
                event("LoadAdsFailed", "10", "Du2", "du-app,150173", "version2 1001")), events());
    }

    @Test
    public void idWithoutPlacementRecordsAFailure() throws InterruptedException {
        // An id with no second part still gets its begin line, then a failure with code 0 in place
        // of a network answer.
        launch("sdk_BTenPlugDu3", "du-app");
        SDKFactory.getSDK().load(activity, "Du3");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "10", "Du3", "du-app", ""),
                event("LoadAdsFailed", "10", "Du3", "du-app", "mAdid is invalid 0")), events());
    }
}
