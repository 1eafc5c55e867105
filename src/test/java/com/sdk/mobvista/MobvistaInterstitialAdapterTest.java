/*
 * Checks the MElevenPlug path, recorded with type 11, whose id must have exactly three
 * comma-separated parts. The expectations show that success is recorded only once the ad has
 * shown. A failed show is recorded as LoadAdsFailed, just like a failed load, with -2 after a load
 * message and -1 after a show message.
 */
package com.sdk.mobvista;

import static org.junit.Assert.assertEquals;

import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.sdk.AppHost;
import com.sdk.action.SDKFactory;

import org.junit.Test;

import java.util.List;

public class MobvistaInterstitialAdapterTest extends AppHost {

    @Test
    public void loadShowsAndRecordsSuccess() throws InterruptedException {
        launch("sdk_MElevenPlugMv1", "app-1,key-1,unit-1");
        SDKFactory.getSDK().load(activity, "Mv1");
        idle();
        assertEquals(List.of(event("LoadAdsBegin", "11", "Mv1", "app-1,key-1,unit-1", ""),
                event("LoadAdsSuccess", "11", "Mv1", "app-1,key-1,unit-1", "")), events());
        assertEquals(1, logged("Mobvista onInterstitialShowSuccess"));
    }

    @Test
    public void idOfOtherThanThreeFieldsRecordsBeginOnly() throws InterruptedException {
        launch("sdk_MElevenPlugMv2", "app-2,key-2");
        SDKFactory.getSDK().load(activity, "Mv2");
        idle();
        // With two parts, the test expects the begin line and nothing else; unlike the other
        // networks' bad ids, no failure line follows.
        assertEquals(List.of(event("LoadAdsBegin", "11", "Mv2", "app-2,key-2", "")), events());
    }

    @Test
    public void loadFailureRecordsMinusTwoAndShowFailureMinusOne() throws InterruptedException {
        launch("sdk_MElevenPlugMv3", "app-3,key-3,unit-3", "sdk_MElevenPlugMv4", "app-4,key-4,unit-4");
        MTGInterstitialHandler.loadFailMessage = "no ads";
        SDKFactory.getSDK().load(activity, "Mv3");
        idle();
        // The load message is cleared before the second load so that Mv4 loads and reaches its
        // show, where showFailMessage applies.
        MTGInterstitialHandler.loadFailMessage = null;
        MTGInterstitialHandler.showFailMessage = "closed";
        SDKFactory.getSDK().load(activity, "Mv4");
        idle();
        // Each slot has its own id, and the file holds both loads in the order they ran.
        assertEquals(List.of(event("LoadAdsBegin", "11", "Mv3", "app-3,key-3,unit-3", ""),
                event("LoadAdsFailed", "11", "Mv3", "app-3,key-3,unit-3", "no ads -2"),
                event("LoadAdsBegin", "11", "Mv4", "app-4,key-4,unit-4", ""),
                event("LoadAdsFailed", "11", "Mv4", "app-4,key-4,unit-4", "closed -1")), events());
    }
}
