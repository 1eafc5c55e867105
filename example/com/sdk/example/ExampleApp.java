/*
 * Runs the sample app end to end in a Robolectric JVM: run() writes the manifest meta-data, starts
 * ExampleActivity, pumps the main looper until the event file holds an outcome, then prints every
 * line. AppHost reuses the three static helpers, so the tests share this meta-data hook, this
 * event file reader and this looper pump. setMetaData must run before the Activity is built,
 * because onCreate already loads.
 */
package com.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import sdk.core.storage.store.LogEntry;

/**
 * Runs the example host app under Robolectric: its manifest meta-data configures all six networks
 * for the Insert slot, ExampleActivity starts, and the events that the load recorded are printed.
 * Run it with: mvn -B -q test -Dtest=ExampleApp
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() throws Exception {
        Bundle metaData = new Bundle();
        // A network's id for a slot goes under "sdk_" + network name + slot name, so
        // sdk_AZeroPlugInsert serves the Insert slot. The tests expect the AppLovin key to be the
        // exception: one app-wide applovin.sdk.key.
        metaData.putString("sdk_platforms", "AZeroPlug,FSixPlug,IFirstPlug,MElevenPlug,LSecondPlug,BTenPlug");
        metaData.putString("sdk_AZeroPlugInsert", "admob-unit-1");
        metaData.putString("sdk_FSixPlugInsert", "fb-placement-1");
        metaData.putString("sdk_IFirstPlugInsert", "inmobi-account-1,1000000001");
        metaData.putString("sdk_MElevenPlugInsert", "mtg-app-1,mtg-key-1,mtg-unit-1");
        metaData.putString("applovin.sdk.key", "applovin-key-1");
        metaData.putString("sdk_BTenPlugInsert", "du-app-1,150172");
        setMetaData(metaData);

        Context context = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, so onCreate's load has begun before the looper is
        // first pumped.
        Robolectric.buildActivity(ExampleActivity.class).setup();
        // More than one line means the begin event plus one outcome, success or failure; a single
        // line is only the begin.
        runUntil(() -> recordedEvents(context).size() > 1);
        for (String event : recordedEvents(context)) {
            // Tabs become spaces so that each event prints as one readable line.
            System.out.println(event.replace('\t', ' '));
        }
    }

    /**
     * Sets the app's meta-data as its manifest's application element would; call it before the
     * Activity is created.
     */
    public static void setMetaData(Bundle metaData) {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric keeps this PackageInfo, so the app sees the Bundle when it reads its
        // ApplicationInfo meta-data; null leaves the app with no meta-data at all.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    /**
     * The events LogEntry has stored, a line each: the event name, then fields 1 to 5, tab
     * separated.
     */
    public static List<String> recordedEvents(Context context) {
        // This is the file LogEntry.send() appends to under the same files dir, so any Context of
        // the app finds it.
        File file = new File(context.getFilesDir(), LogEntry.FILE_NAME);
        try {
            // If the file does not exist, nothing was ever recorded, and the caller gets an empty
            // list rather than an error.
            return file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<>();
        } catch (IOException e) {
            // An unreadable file fails the caller through an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs what is posted to the main looper, then again until done holds or 10 s have passed;
     * the networks answer there, and AdMob's show comes from AdTimer's own thread.
     */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10 * 1000;
        // This first pass runs even when done already holds, so runUntil(() -> true) pumps the
        // looper exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        // Reaching the deadline is not an error: the method returns and the caller's own
        // assertions fail. With the 20 ms sleep this loop makes at most about 500 rounds.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
