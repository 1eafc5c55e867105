// Stand-in for the Facebook Audience Network SDK's AdSettings (an ad service, not rebuilt here):
// the stand-in serves every device alike, so test devices change nothing.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceHash) {
    }
}
