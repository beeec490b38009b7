/*
 * Builds one Retrofit InfoApi at class load and shares it: requests go through an OkHttp client
 * with a token interceptor, a 60-second read timeout, full logging through HttpLogger and a
 * converter that yields null on bad JSON.
 */
package com.norvania.mobile.server;

import com.norvania.mobile.server.api.InfoApi;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * description: InfoApi的Retrofit客户端
 */
public class InfoApiClient {
    /**
     * Created eagerly in the static initialiser, so the constructor runs once, before any getApi
     * call can return.
     */
    private static InfoApiClient instance = new InfoApiClient();
    private RestAdapter restAdapter;
    private TokenInterceptor interceptor = new TokenInterceptor();
    private InfoApi api;

    private InfoApiClient() {
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setReadTimeout(60, TimeUnit.SECONDS);
        okHttpClient.interceptors().add(interceptor);
        restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://server.example/service/v3")
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setLog(new HttpLogger())
                .setConverter(new SilentGsonConverter(new Gson()))
                .build();
        api = restAdapter.create(InfoApi.class);
    }

    public static InfoApi getApi() {
        return instance.api;
    }
}
