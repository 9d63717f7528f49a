/*
 * Log calls that do nothing until init turns them on, with tags prefixed by init's tag.
 */
package com.fenvenor.util;

import android.util.Log;

/**
 * android.util.Log, written only when init turned it on.
 */
public class LogX {
    private static boolean debug;
    private static String prefix = "";

    public static void init(boolean isDebug, String tag) {
        debug = isDebug;
        // With tag App, a later d("Net", ...) logs under App-Net; a null tag adds no prefix.
        prefix = tag == null ? "" : tag + "-";
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into "null", so Log always gets text.
        if (debug) Log.d(prefix + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(prefix + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (debug) Log.e(prefix + tag, String.valueOf(msg), tr);
    }
}
