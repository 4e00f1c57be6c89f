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
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            return chain.proceed(builder.build());
        }).build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(clz);
    }

    public static <T> T getWeatherApiService(Class<T> clz, String baseUrl, Map<String, String> map) {
        return getApiService(clz, baseUrl, map);
    }
}
