/*
 * Entry contract: request an ad for a slot using the given activity.
 */
package com.sdk.action;

import android.app.Activity;

public interface SDK {
   public void load(Activity mainActivity, String slotId);
}
