/*
 * Retrofit interface in which listServers issues a GET to the relative servers path.
 */
package com.dorratec.vega.server;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ServerApi {

    @GET("servers")
    @org.jetbrains.annotations.NotNull
    Call<ServerResponse> listServers();
}
