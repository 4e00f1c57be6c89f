package com.dravevel.android.emergency.login.entity;

public class UserEntity {
    public String appKey, phone, region, regionName, auth, msg;
}
