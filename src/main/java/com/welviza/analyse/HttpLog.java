/*
 * Logging wrapper that writes debug and error messages under one fixed tag.
 */
package com.welviza.analyse;

import android.util.Log;

public class HttpLog {
    private static final String TAG = "HttpLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
