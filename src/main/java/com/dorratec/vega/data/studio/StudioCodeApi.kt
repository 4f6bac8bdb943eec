/*
 * Declares the Retrofit calls for loading, saving and sharing studios. Every method sends
 * StudioApi.BASE_URL_HEADER and returns a Call that does nothing until the caller executes or
 * enqueues it. Reads pass a key as a query parameter, and writes post either a request object or
 * the studio list as the body.
 */
package com.dorratec.vega.data.studio

import com.dorratec.net.BaseEntity
import com.dorratec.net.RetrofitService
import com.dorratec.vega.data.preset.bean.DataBean
import com.dorratec.vega.data.shareStudio.bean.request.QuitTemporaryShareRequest
import com.dorratec.vega.data.shareStudio.bean.request.ShareTeamRequest
import com.dorratec.vega.data.shareStudio.bean.request.TemporaryShareCodeResponse
import com.dorratec.vega.data.studio.bean.CloseShareTeamRequest
import com.dorratec.vega.data.studio.bean.ShareTeamResponse
import com.dorratec.vega.data.studio.bean.Studio
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Studio sync and sharing calls of StudioRepository, on the light service's scene paths.
 */
interface StudioCodeApi {
    @GET("scene/load")
    @Headers(StudioApi.BASE_URL_HEADER)
    fun getStudioList(@Query("key") key: String): Call<DataBean<Studio>>

    /**
     * The whole list goes into one request body.
     */
    @POST("scene/save")
    @Headers(StudioApi.BASE_URL_HEADER)
    fun uploadStudios(@Body studios: List<Studio>): Call<BaseEntity>

    @GET("scene/temporaryshare")
    @Headers(StudioApi.BASE_URL_HEADER)
    fun getTemporaryShareCode(@Query("key") key: String): Call<TemporaryShareCodeResponse>

    @POST("scene/closetemporaryshare")
    @Headers(StudioApi.BASE_URL_HEADER)
    fun quitTemporaryShare(@Body request: QuitTemporaryShareRequest): Call<BaseEntity>

    @GET("scene/myteam")
    @Headers(StudioApi.BASE_URL_HEADER)
    fun getShareTeam(@Query("key") key: String): Call<ShareTeamResponse>

    @POST("scene/sharemyteams")
    @Headers(StudioApi.BASE_URL_HEADER)
    fun shareTeam(@Body request: ShareTeamRequest): Call<BaseEntity>

    @POST("scene/closeteamshare")
    @Headers(StudioApi.BASE_URL_HEADER)
    fun closeShareTeam(@Body request: CloseShareTeamRequest): Call<BaseEntity>

    companion object {
        @JvmStatic
        val service: StudioCodeApi = RetrofitService.create(StudioCodeApi::class.java)
    }
}
