package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.Intent;

import com.example.tomasyb.baselib.base.AppManager;

public class ActivityUtils {

    public static void startActivity(Context context, Class<?> clz) {
        context.startActivity(new Intent(context, clz));
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().currentActivity().startActivity(intent);
    }
}
