// Stand-in for the InMobi SDK's InMobiSdk (an ad service, not rebuilt here): nothing to start.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {

    public static void init(Context context, String accountId) {
    }
}
