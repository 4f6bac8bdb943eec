/*
 * A Retrofit interface for the credential request: a GET to oss/sts with platform, pass name,
 * encrypted secret and user token as query parameters. api is created once, when the interface is
 * first used.
 */
package com.dorratec.sdk.oss;

import io.reactivex.rxjava3.core.Observable;

import com.dorratec.net.RetrofitService;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface OssNet {

    @GET("oss/sts")
    Observable<Result> getSts(@Query("platform") String platform, @Query("pass_name") String passName, @Query("secret") String secret, @Query("token") String token);

    OssNet api = RetrofitService.create(OssNet.class);

}
