package com.dravevel.android.emergency.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class Utils {

    public static void ShowNoticeWindow(Activity activity, View view, String title, String message,
            String cancel, String ok, NoticeWindowDataBack dataBack) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancel, null)
                .setPositiveButton(ok, (dialog, which) -> dataBack.noticeWindowDataBack())
                .show();
    }

    public interface NoticeWindowDataBack {
        void noticeWindowDataBack();
    }
}
