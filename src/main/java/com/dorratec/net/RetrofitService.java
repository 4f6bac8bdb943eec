package com.dorratec.net;

import android.os.Handler;
import android.os.Looper;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the backend API: the host, headers, time-outs and host switching of
 * NetConfiguration, JSON through Gson. Built once; its requests follow the default host as it is
 * set later.
 */
public class RetrofitService {

    private final Retrofit retrofit;

    private RetrofitService() {
        NetConfiguration config = NetConfiguration.getInstance();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
                .addInterceptor(config.getRequestInterceptor())
                .addInterceptor(config.getChangeTimeoutInterceptor())
                .addInterceptor(config.getHostInterceptor())
                .proxy(Proxy.NO_PROXY);
        if (config.isLogEnable()) {
            builder.addInterceptor(config.getLogInterceptor());
        }
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(config.getHost())
                // callbacks on the main thread, as Retrofit does by itself only on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    private static class SingleHolder {
        private static final RetrofitService INSTANCE = new RetrofitService();
    }

    public static RetrofitService getInstance() {
        return SingleHolder.INSTANCE;
    }

    public static <T> T create(Class<T> service) {
        return getInstance().retrofit.create(service);
    }
}
