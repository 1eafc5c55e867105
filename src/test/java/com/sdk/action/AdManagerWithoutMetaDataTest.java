/*
 * Checks that an app whose manifest has no meta-data Bundle at all records no event on load.
 */
package com.sdk.action;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sdk.AppHost;
import com.sdk.example.ExampleApp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** A class of its own, so that AdManager has read no platform list before this app's first load. */
public class AdManagerWithoutMetaDataTest extends AppHost {

    @Test
    public void appWithoutMetaDataLoadsNothing() throws InterruptedException {
        ExampleApp.setMetaData(null);
        // The Activity is built directly because launch() would always add an sdk_platforms entry.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKFactory.getSDK().load(activity, SDKFactory.INSERT);
        idle();
        assertEquals(List.of(), events());
    }
}
