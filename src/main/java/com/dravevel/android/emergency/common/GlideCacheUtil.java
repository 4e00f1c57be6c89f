package com.dravevel.android.emergency.common;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class GlideCacheUtil {

    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    private static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "image_manager_disk_cache");
    }

    public String getCacheSize(Context context) {
        double size = getFolderSize(cacheDir(context));
        String[] units = {"Byte", "KB", "MB", "GB"};
        int unit = 0;
        for (; size >= 1024 && unit < units.length - 1; unit++) {
            size /= 1024;
        }
        return String.format(Locale.ROOT, unit == 0 ? "%s%s" : "%.1f%s", size, units[unit]);
    }

    public void clearImageAllCache(Context context) {
        deleteFolderFile(cacheDir(context));
    }

    private static long getFolderSize(File folder) {
        long size = folder.isFile() ? folder.length() : 0;
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            size += getFolderSize(files[i]);
        }
        return size;
    }

    private static void deleteFolderFile(File folder) {
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            deleteFolderFile(files[i]);
            files[i].delete();
        }
    }
}
