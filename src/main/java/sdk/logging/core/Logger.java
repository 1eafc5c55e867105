/*
 * Writes msg at debug level under tag "sdk"; tests count these lines through ShadowLog.
 */
package sdk.logging.core;

import android.util.Log;

/**
 * SDK 日志输出
 */
public class Logger {

    public static final String TAG = "sdk";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
