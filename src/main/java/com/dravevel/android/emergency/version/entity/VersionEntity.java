package com.dravevel.android.emergency.version.entity;

public class VersionEntity {
    public int versionCode;
    public String versionName, url;
}
