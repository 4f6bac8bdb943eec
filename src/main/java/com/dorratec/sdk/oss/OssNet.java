package com.dorratec.sdk.oss;

import Jc.z_2;

import com.dorratec.net.RetrofitService;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface OssNet {

    @GET("oss/sts")
    z_2<Result> getSts(@Query("platform") String platform, @Query("pass_name") String passName, @Query("secret") String secret, @Query("token") String token);

    OssNet api = RetrofitService.create(OssNet.class);

}
