package sdk.core.common.utils;

import sdk.logging.core.Logger;

/**
 * Same log as Logger, under the name the adapters use.
 */
public class LogUtil {

    public static void log(String msg) {
        Logger.log(msg);
    }
}
