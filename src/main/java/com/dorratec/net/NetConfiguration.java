package com.dorratec.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import logging.AppLogger;

/**
 * What every backend request carries: the default host, the hosts that a "base_url:<name>" header
 * picks, the time-out, and the app version, user id, token and device id headers. The default host
 * is the system property "vega.api.host" (this machine when unset), so a run points it at a local
 * server; a host set later (the chosen server) takes the requests made after.
 */
public class NetConfiguration {

    public static final String BASE_URL_HEADER = "base_url";
    public static final String DEFAULT_HOST = "http://127.0.0.1:8080/";

    private static final NetConfiguration INSTANCE = new NetConfiguration();

    private String host = System.getProperty("vega.api.host", DEFAULT_HOST);
    private final Map<String, String> hosts = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();
    private long timeout = 15_000L;
    private boolean logEnable;
    private boolean maskUserInfo;

    public static NetConfiguration getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return host;
    }

    public NetConfiguration setHost(String host) {
        this.host = host;
        return this;
    }

    /**
     * The base URL of the requests whose base_url header names this service.
     */
    public NetConfiguration putHost(String name, String baseUrl) {
        hosts.put(name, baseUrl);
        return this;
    }

    public long getTimeout() {
        return timeout;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public NetConfiguration setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }

    public NetConfiguration setAppVersion(String version) {
        return putHeader("appVersion", version);
    }

    public NetConfiguration putUserId(String userId) {
        return putHeader("userId", userId);
    }

    public NetConfiguration putToken(String token) {
        return putHeader("token", token);
    }

    public NetConfiguration putDeviceId(String deviceId) {
        return putHeader("deviceId", deviceId);
    }

    public String getDeviceId() {
        return headers.get("deviceId");
    }

    /**
     * Keeps the user id and token out of the request log.
     */
    public NetConfiguration maskUserInfo(boolean mask) {
        this.maskUserInfo = mask;
        return this;
    }

    private synchronized NetConfiguration putHeader(String name, String value) {
        if (value == null) {
            headers.remove(name);
        } else {
            headers.put(name, value);
        }
        return this;
    }

    public Interceptor getRequestInterceptor() {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            synchronized (this) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            return chain.proceed(builder.build());
        };
    }

    /**
     * Honours per-request "connectTimeout", "readTimeout" and "writeTimeout" headers (milliseconds).
     */
    public Interceptor getChangeTimeoutInterceptor() {
        return chain -> {
            Request request = chain.request();
            Interceptor.Chain next = chain;
            String connect = request.header("connectTimeout");
            String read = request.header("readTimeout");
            String write = request.header("writeTimeout");
            if (connect != null) {
                next = next.withConnectTimeout(Integer.parseInt(connect), TimeUnit.MILLISECONDS);
            }
            if (read != null) {
                next = next.withReadTimeout(Integer.parseInt(read), TimeUnit.MILLISECONDS);
            }
            if (write != null) {
                next = next.withWriteTimeout(Integer.parseInt(write), TimeUnit.MILLISECONDS);
            }
            return next.proceed(request.newBuilder()
                    .removeHeader("connectTimeout").removeHeader("readTimeout").removeHeader("writeTimeout").build());
        };
    }

    /**
     * Sends a request with a "base_url:<name>" header to the host of that service (the default
     * host when none is set), and one without it that goes to the default host the client is built
     * on to the current default host, keeping its path.
     */
    public Interceptor getHostInterceptor() {
        final String built = HttpUrl.get(host).toString();
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String name = request.header(BASE_URL_HEADER);
                if (name == null && !request.url().toString().startsWith(built)) {
                    return chain.proceed(request);
                }
                HttpUrl base = HttpUrl.get(hosts.containsKey(name) ? hosts.get(name) : host);
                HttpUrl url = request.url().newBuilder()
                        .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                return chain.proceed(request.newBuilder().removeHeader(BASE_URL_HEADER).url(url).build());
            }
        };
    }

    public Interceptor getLogInterceptor() {
        return chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);
            AppLogger.d("%s %s -> %d%s", request.method(), request.url(),
                    response.code(), maskUserInfo ? "" : " " + request.headers());
            return response;
        };
    }
}
