/*
 * Gives each test class an app with chosen meta-data, a plain Activity to load into, and helpers
 * to read the event file, build expected lines and pump the looper. launch() must run before
 * events(), which reads through activity. After each test, clearSettings resets the static failure
 * switches that the network classes read when a load runs.
 */
package com.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.example.ExampleApp;
import com.sdk.guumob.SdkConfig;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.BooleanSupplier;

import sdk.logging.core.Logger;

/**
 * A host app for the tests: its meta-data names all six networks, with the ids each test gives.
 * AdManager keeps the platform list and each slot's ids, so every test uses its own slot.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    protected Activity activity;

    /** keysAndValues: meta-data pairs; an "sdk_platforms" among them replaces the six. */
    protected Activity launch(String... keysAndValues) {
        Bundle metaData = new Bundle();
        // This entry is put first, so a caller's own "sdk_platforms" pair overwrites it in the
        // Bundle.
        metaData.putString("sdk_platforms", "AZeroPlug,FSixPlug,IFirstPlug,MElevenPlug,LSecondPlug,BTenPlug");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // The array holds key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
            // on the last key.
            metaData.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        ExampleApp.setMetaData(metaData);
        // A plain Activity, not ExampleActivity, so nothing loads until the test calls load
        // itself.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        return activity;
    }

    protected List<String> events() {
        return ExampleApp.recordedEvents(activity);
    }

    /** An event as it is stored: name, type, slot, ad id, message and channel. */
    protected static String event(String name, String type, String slot, String adId, String msg) {
        // String.valueOf turns an unset channel into "null", the same text LogEntry.send() writes
        // for a null field.
        return String.join("\t", name, type, slot, adId, msg, String.valueOf(SdkConfig.channel));
    }

    protected void runUntil(BooleanSupplier done) throws InterruptedException {
        ExampleApp.runUntil(done);
    }

    /** Runs what is posted to the main looper. */
    protected void idle() throws InterruptedException {
        // Because done already holds, this makes a single pass over the looper and never sleeps.
        runUntil(() -> true);
    }

    /** How many lines the SDK logged that start with this. */
    protected static long logged(String start) {
        // This is a prefix match, so a message with more text after the callback name still
        // counts.
        return ShadowLog.getLogsForTag(Logger.TAG).stream().filter(log -> log.msg.startsWith(start)).count();
    }

    @After
    public void clearSettings() {
        // These fields are static, so without this reset a failure set by one test would reach the
        // next test that loads that network.
        SdkConfig.channel = null;
        com.google.android.gms.ads.InterstitialAd.loadErrorCode = null;
        com.facebook.ads.InterstitialAd.loadError = null;
        com.inmobi.ads.InMobiInterstitial.loadFailure = null;
        com.mintegral.msdk.out.MTGInterstitialHandler.loadFailMessage = null;
        com.mintegral.msdk.out.MTGInterstitialHandler.showFailMessage = null;
        com.applovin.sdk.AppLovinAdService.failureCode = null;
        com.duapps.ad.InterstitialAd.failureCode = null;
    }
}
