package com.example.tomasyb.baselib.base;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity currentActivity() {
        return activityStack.lastElement();
    }

    /** 关闭全部界面，承载应用的进程不结束 */
    public void AppExit(Context context, boolean isBackground) {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
