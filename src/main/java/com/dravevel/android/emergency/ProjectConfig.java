/*
 * Holds constants for server addresses, the file provider authority and the APPID that
 * TabMainActivity reads to choose its tab set.
 */
package com.dravevel.android.emergency;

public class ProjectConfig {
   /**
    * BASE_URL and VERSION_URL can be overridden by JVM system properties; otherwise the literal
    * defaults apply.
    */
   public static final String BASE_URL =  System.getProperty("emergency.base.url", "http://203.0.113.87:10092");
    public static final String VERSION_URL = System.getProperty("emergency.version.url", "http://app.example/appserives/Services.aspx");//版本检测接口地址
    public static final String EMERGENCY_BASE_URL = "http://emer.example";
    public static final String COMMON = "";//公共模块服务器地址
    public static final String AUTHORITIED = "com.example.common.emergency.meishan.fileprovide";
    public static final String STATISTIC_ANALYSIS = "";//统计分析服务器地址
    public static final String APPID = "34495";
    public static final String WEATHER_URL = "http://weather.example";
}
