/*
 * Checks how load picks a network: only listed networks with an id under sdk_<name><slot> take
 * part, and each call starts just one of them.
 */
package com.sdk.action;

import static org.junit.Assert.assertEquals;

import com.sdk.AppHost;
import com.sdk.guumob.SdkConfig;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdManagerTest extends AppHost {

    // BTenPlug has no id for any slot here; " IFirstPlug" keeps the space that follows its comma.
    private static final String PLATFORMS = "AZeroPlug,FSixPlug,BTenPlug, IFirstPlug";

    @Test
    public void loadStartsOneNetworkAtRandomAmongThoseWithAnIdForTheSlot() {
        SdkConfig.channel = "store";
        launch("sdk_platforms", PLATFORMS, "sdk_AZeroPlugPick", "admob-1", "sdk_FSixPlugPick", "fb-1");
        // The looper is never pumped here, so each load adds only its begin line and all 40 lines
        // are begins.
        for (int i = 0; i < 40; i++) {
            SDKFactory.getSDK().load(activity, "Pick");
        }
        List<String> events = events();
        assertEquals(40, events.size());
        // Both networks must come up among 40 picks; if the picks were even, the chance that one
        // never came up is 2 × 2^-40, about 2e-12. BTenPlug is listed but has no Pick id, so it is
        // never expected.
        Set<String> begun = new HashSet<>(events);
        assertEquals(Set.of(event("LoadAdsBegin", "0", "Pick", "admob-1", ""),
                event("LoadAdsBegin", "6", "Pick", "fb-1", "")), begun);
    }

    @Test
    public void nothingStartsWithoutActivitySlotIdOrAKnownName() throws InterruptedException {
        // Ids exist under both the plain and the spaced name, yet the test expects no load to
        // start for Spaced.
        launch("sdk_platforms", PLATFORMS, "sdk_IFirstPlugSpaced", "acc,1", "sdk_ IFirstPlugSpaced", "acc,1");
        SDKFactory.getSDK().load(null, "Spaced");
        SDKFactory.getSDK().load(activity, null);
        SDKFactory.getSDK().load(activity, "NoIds");
        SDKFactory.getSDK().load(activity, "Spaced");
        // Pumping the looper first means a network's answer would already be in the file if any
        // load had started.
        idle();
        assertEquals(List.of(), events());
    }
}
