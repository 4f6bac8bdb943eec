/*
 * Retrofit interface with a single GET call that sends platform, channel and product as query
 * parameters and yields a VersionInfoResponse.
 */
package com.dorratec.vega.update;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateApi {
    @NotNull
    @GET("app/queryLatestVersionInfo")
    Call<VersionInfoResponse> queryLatestVersionInfo(@Query("platform") @NotNull String platform, @Query("channel") @NotNull String channel, @Query("product") @NotNull String product);
}
