/*
 * Retrofit endpoints for prime info, prime configuration, whether prime is shown, and cloud space.
 * Each returns a Call that PrimeDataSource turns into a result flow. Every endpoint sends the same
 * base_url header.
 */
package com.dorratec.vega.data.prime

import com.dorratec.net.BaseEntity
import com.dorratec.vega.data.prime.bean.CloudRequest
import com.dorratec.vega.data.prime.bean.CloudUseResult
import com.dorratec.vega.data.prime.bean.PrimeConfigResult
import com.dorratec.vega.data.prime.bean.PrimeInfo
import com.dorratec.vega.data.prime.bean.PrimeShowResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 会员Api (paths inferred from PrimeDataSource's callers)
 */
interface PrimeApi {
    /**
     * The user id and token travel as query parameters, not as headers.
     */
    @Headers("base_url:light")
    @GET("prime/info")
    fun getPrimeInfo(@Query("user_id") userId: Int, @Query("token") token: String): Call<PrimeInfo>

    @Headers("base_url:light")
    @GET("prime/config")
    fun getVipConfig(): Call<PrimeConfigResult>

    @Headers("base_url:light")
    @GET("prime/show")
    fun getShowPrime(): Call<PrimeShowResult>

    @Headers("base_url:light")
    @GET("cloud/space")
    fun getCloudSpace(): Call<CloudUseResult>

    /**
     * Switching and clearing share the CloudRequest body and answer with a bare BaseEntity.
     */
    @Headers("base_url:light")
    @POST("cloud/switch")
    fun setCloudSwitch(@Body request: CloudRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("cloud/clear")
    fun clearCloudSpace(@Body request: CloudRequest): Call<BaseEntity>
}
