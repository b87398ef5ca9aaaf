/*
 * Filters Android log calls by one shared static level. The methods d, w and e each check
 * debugLevel before passing the text to android.util.Log, and setDebugLevel changes the level for
 * all callers.
 */
package com.pax.usbhost;

import android.util.Log;

public class UsbHostLog {
    /**
     * Starts at LEVEL_W, so warnings and errors appear until the level is changed. LEVEL_NONE
     * matches no branch and silences all three methods.
     */
    private static ELogLevel debugLevel = ELogLevel.LEVEL_W;

    public static void setDebugLevel(ELogLevel debugLevel) {
        UsbHostLog.debugLevel = debugLevel;
    }

    static void d(String tag, String text) {
        if (ELogLevel.LEVEL_ALL == debugLevel) {
            Log.d(tag, text);
        }
    }

    static void w(String tag, String text) {
        if ((ELogLevel.LEVEL_W == debugLevel) || (ELogLevel.LEVEL_ALL == debugLevel)) {
            Log.w(tag, text);
        }
    }

    static void e(String tag, String text) {
        if ((ELogLevel.LEVEL_E == debugLevel) || (ELogLevel.LEVEL_W == debugLevel)
                || (ELogLevel.LEVEL_ALL == debugLevel)) {
            Log.e(tag, text);
        }
    }

    /**
     * LEVEL_ALL logs everything, LEVEL_W warnings and errors, LEVEL_E errors only.
     */
    public enum ELogLevel {
        LEVEL_NONE,
        LEVEL_ALL,
        LEVEL_W,
        LEVEL_E
    }
}
