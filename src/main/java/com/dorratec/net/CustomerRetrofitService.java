/*
 * Keeps one process-wide Retrofit, built from NetConfiguration when the holder class first loads,
 * and hands out service proxies from it. initRetrofit and refreshRetrofit build the same
 * OkHttpClient chain: one millisecond timeout for connect, read and write, the request and
 * timeout-change interceptors, an optional host interceptor, a log interceptor when logging is
 * enabled, and no proxy. refreshRetrofit can also route sockets and DNS lookups through a given
 * Android Network, and it replaces the stored Retrofit, while services created earlier keep the
 * old one.
 */
package com.dorratec.net;

import android.net.Network;

import java.net.Proxy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public class CustomerRetrofitService {

    /**
     * Built when the singleton is constructed, which happens on the first getInstance or create
     * call.
     */
    private Retrofit retrofit = initRetrofit(NetConfiguration.getInstance());

    private CustomerRetrofitService() {
    }

    public static <T> T create(Class<T> service) {
        // Each call makes a new proxy from whichever Retrofit is stored at that moment.
        return getInstance().retrofit.create(service);
    }

    public static class SingleHolder {
        private static final CustomerRetrofitService INSTANCE = new CustomerRetrofitService();

        private SingleHolder() {
        }
    }

    public static CustomerRetrofitService getInstance() {
        return SingleHolder.INSTANCE;
    }

    private Retrofit initRetrofit(NetConfiguration config) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
                .addInterceptor(config.getRequestInterceptor())
                .addInterceptor(config.getChangeTimeoutInterceptor())
                .proxy(Proxy.NO_PROXY);

        if (config.getHostInterceptor() != null) {
            builder.addInterceptor(config.getHostInterceptor());
        }
        // OkHttp runs application interceptors in the order they were added, so the log
        // interceptor, added last, sees each request after the others have changed it.
        if (NetConfiguration.getInstance().isLogEnable()) {
            builder.addInterceptor(config.getLogInterceptor());
        }
        OkHttpClient client = builder.build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(config.getHost())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public void refreshRetrofit(Network osnet) {
        NetConfiguration config = NetConfiguration.getInstance();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
                .addInterceptor(config.getRequestInterceptor())
                .addInterceptor(config.getChangeTimeoutInterceptor())
                .proxy(Proxy.NO_PROXY);

        if (config.getHostInterceptor() != null) {
            builder.addInterceptor(config.getHostInterceptor());
        }

        if (NetConfiguration.getInstance().isLogEnable()) {
            builder.addInterceptor(config.getLogInterceptor());
        }

        // With a null Network the client keeps OkHttp's default socket factory and DNS, giving the
        // same client that initRetrofit builds.
        if (osnet != null) {
            // Provides an explicit SocketFactory to be used when creating sockets.
            builder.socketFactory(osnet.getSocketFactory());

            // 解析域名接口
            builder.dns(hostname -> Arrays.asList(osnet.getAllByName(hostname)));
        }

        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(config.getHost())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
