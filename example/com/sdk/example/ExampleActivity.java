/*
 * Asks the SDK for one Insert interstitial each time Android creates this Activity, so a recreated
 * Activity asks again.
 */
package com.sdk.example;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.action.SDKFactory;

/**
 * The host app's part: its Activity loads an interstitial for the Insert slot when it is created.
 */
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; without it the Activity fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        SDKFactory.getSDK().load(this, SDKFactory.INSERT);
    }
}
