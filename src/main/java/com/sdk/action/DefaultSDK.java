/*
 * Implements SDK by passing each load request to the shared AdManager.
 */
package com.sdk.action;

import android.app.Activity;

public class DefaultSDK implements SDK {
    @Override
    public void load(Activity mainActivity, String slotId) {
        AdManager.getInstance().loadAd(mainActivity, slotId);
    }


}
