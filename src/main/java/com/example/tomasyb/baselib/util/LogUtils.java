package com.example.tomasyb.baselib.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "emergency";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
