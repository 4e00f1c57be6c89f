/*
 * Builds two shared HttpApiService instances once, when the class loads, and hands them out
 * through static getters.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.ProjectConfig;
import com.example.tomasyb.baselib.net.Api;

public class RetrofitHelper {

    /**
     * Uses BASE_URL as it was read when ProjectConfig loaded.
     */
    private static HttpApiService httpApiService = Api.getApiService(
            HttpApiService.class, ProjectConfig.BASE_URL,HttpApiService.REQUESTMAP
    );

    /**
     * Same interface and request map, but built through the weather factory against WEATHER_URL.
     */
    private static HttpApiService httpApiServiceWeather = Api.getWeatherApiService(HttpApiService.class,ProjectConfig.WEATHER_URL,HttpApiService.REQUESTMAP);

    public static HttpApiService getApiService() {
        return httpApiService;
    }

    public static HttpApiService getApiServiceWeather() {
        return httpApiServiceWeather;
    }
}
