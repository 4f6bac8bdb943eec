package com.dorratec.vega.server;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit service interface; each call issues a GET on the relative path "servers".
 */
public interface ServerApi {

    @GET("servers")
    @Kf.k_2
    Call<ServerResponse> listServers();
}
