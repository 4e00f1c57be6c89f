package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.dravevel.android.emergency.version.entity.VersionEntity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HttpApiService {

    Map<String, String> REQUESTMAP = new ConcurrentHashMap<>();

    @FormUrlEncoded
    @POST("login")
    Call<UserEntity> login(@Field("name") String name, @Field("pwd") String pwd);

    @GET("resource/count")
    Call<List<ResourceCountEntity>> getResourceCount(@Query("region") String region);

    @GET
    Call<VersionEntity> getVersion(@Url String url, @Query("appid") String appId);

    @GET
    Call<ResponseBody> download(@Url String url);
}
