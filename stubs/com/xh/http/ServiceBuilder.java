/*
 * Stand-in for com.xh.http.ServiceBuilder, an in-house builder of Retrofit services that is not
 * published: it hands on to Retrofit and OkHttp. The system property "api.base.url", when set,
 * replaces the caller's base URL, so that every service of the app reaches one server (e.g. the
 * stand-in server standin.StandInServer). Callbacks of enqueued calls run on the main thread, as
 * Retrofit delivers them on Android.
 */
package com.xh.http;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ServiceBuilder {
    public static final String BASE_URL_PROPERTY = "api.base.url";

    private final Retrofit.Builder retrofit = new Retrofit.Builder();
    private final OkHttpClient.Builder client = new OkHttpClient.Builder();

    public ServiceBuilder(String baseUrl) {
        retrofit.baseUrl(System.getProperty(BASE_URL_PROPERTY, baseUrl));
        retrofit.callbackExecutor(new Handler(Looper.getMainLooper())::post);
    }

    public ServiceBuilder addInterceptor(Interceptor interceptor) {
        client.addInterceptor(interceptor);
        return this;
    }

    public ServiceBuilder addConverterFactory(Converter.Factory factory) {
        retrofit.addConverterFactory(factory);
        return this;
    }

    public <T> T create(Class<T> service) {
        return retrofit.client(client.build()).build().create(service);
    }
}
