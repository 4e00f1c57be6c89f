package com.example.tomasyb.baselib.net;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

    public static <T> T getApiService(Class<T> clz, String baseUrl, Map<String, String> map) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            map.forEach(builder::header);
            return chain.proceed(builder.build());
        }).build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(clz);
    }

    public static <T> T getWeatherApiService(Class<T> clz, String baseUrl, Map<String, String> map) {
        return getApiService(clz, baseUrl, map);
    }
}
