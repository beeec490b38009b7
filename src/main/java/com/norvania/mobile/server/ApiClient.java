/*
 * Holds the single Retrofit RestAdapter and ForumApi proxy for the forum API, built eagerly when
 * the class loads. Every call goes through an OkHttp client with a 60-second read timeout and a
 * SessionInterceptor that adds the Authorization header. Calls are logged at FULL level through
 * RetrofitLogAdapter, and bodies are decoded by SafeGsonConverter. SessionManager calls getService
 * from inside the interceptor, so those nested calls pass through the same interceptor.
 */
package com.norvania.mobile.server;

import com.norvania.mobile.server.api.ForumApi;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class ApiClient {
    private RestAdapter restAdapter;
    private ForumApi service;
    private static ApiClient instance = new ApiClient();
    private SessionInterceptor authInterceptor;

    private ApiClient() {
        authInterceptor = new SessionInterceptor();
        OkHttpClient client = new OkHttpClient();
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.interceptors().add(authInterceptor);

        restAdapter = new RestAdapter.Builder().setEndpoint("http://api.forum.example/bbs_v3")
                .setClient(new OkClient(client))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setLog(new RetrofitLogAdapter())
                .setConverter(new SafeGsonConverter(new Gson()))
                .build();

        service = restAdapter.create(ForumApi.class);
    }

    public static ForumApi getService() {
        return instance.service;
    }
}
