/*
 * Declares the Retrofit endpoints of the light service. They cover loading and saving the scene
 * list, fetching and closing a temporary share by key, fetching the team share, opening or closing
 * team sharing, and loading and saving device and scene presets. Each method returns an unexecuted
 * Call, which the caller must execute or enqueue. Loads return a DataBean of the item type. Saves
 * post the whole list in the body and get a BaseEntity back. Every method carries the same header
 * from the companion.
 */
package com.dorratec.vega.data.studio

import com.dorratec.net.BaseEntity
import com.dorratec.net.RetrofitService
import com.dorratec.vega.data.preset.bean.DataBean
import com.dorratec.vega.data.preset.bean.DevicePresetBean
import com.dorratec.vega.data.preset.bean.ScenePresetBean
import com.dorratec.vega.data.shareStudio.bean.request.QuitTemporaryShareRequest
import com.dorratec.vega.data.shareStudio.bean.request.ShareTeamRequest
import com.dorratec.vega.data.shareStudio.bean.request.TemporaryShareCodeResponse
import com.dorratec.vega.data.studio.bean.CloseShareTeamRequest
import com.dorratec.vega.data.studio.bean.ShareTeamResponse
import com.dorratec.vega.data.studio.bean.Studio
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * light service.
 */
interface StudioApi {
   /**
    * 场景列表加载.
    */
   @GET("scene/load")
   @Headers(BASE_URL_HEADER)
   fun loadScene(): Call<DataBean<Studio>>


   /**
    * 场景列表保存.
    */
   @POST("scene/save")
   @Headers(BASE_URL_HEADER)
   fun saveScene(@Body studios: List<Studio>): Call<BaseEntity>

   /**
    * 临时分享码加载.
    */
   @GET("scene/temporaryshare")
   @Headers(BASE_URL_HEADER)
   fun getTemporaryShare(@Query("key") key: String): Call<TemporaryShareCodeResponse>


   /**
    * 退出临时分享.
    */
   @POST("scene/closetemporaryshare")
   @Headers(BASE_URL_HEADER)
   fun closeTemporaryShare(@Body request: QuitTemporaryShareRequest): Call<BaseEntity>

   /**
    * 团队分享码加载
    */
   @GET("scene/myteam")
   @Headers(BASE_URL_HEADER)
   fun getMyTeam(@Query("key") key: String): Call<ShareTeamResponse>

   /**
    * 团队分享
    */
   @POST("scene/sharemyteams")
   @Headers(BASE_URL_HEADER)
   fun shareMyTeams(@Body request: ShareTeamRequest): Call<BaseEntity>

   /**
    * 关闭团队分享
    */
   @POST("scene/closeteamshare")
   @Headers(BASE_URL_HEADER)
   fun closeTeamShare(@Body request: CloseShareTeamRequest): Call<BaseEntity>




   /**
    * 预设灯参列表加载.
    */
   @GET("preset/deviceload")
   @Headers(BASE_URL_HEADER)
   fun loadDevicePresets(): Call<DataBean<DevicePresetBean>>

   /**
    * 预设灯参列表保存.
    */
   @POST("preset/devicesave")
   @Headers(BASE_URL_HEADER)
   fun saveDevicePresets(@Body devicePresets: List<DevicePresetBean>): Call<BaseEntity>

   /**
    * 预设灯组列表加载.
    */
   @GET("preset/sceneload")
   @Headers(BASE_URL_HEADER)
   fun loadScenePresets(): Call<DataBean<ScenePresetBean>>

   /**
    * 预设灯组列表保存.
    */
   @POST("preset/scenesave")
   @Headers(BASE_URL_HEADER)
   fun saveScenePresets(@Body scenePresets: List<ScenePresetBean>): Call<BaseEntity>

   companion object {
      /**
       * 服务类型.
       */
      const val SERVICE = "light"

      /**
       * 指定服务类型的请求头.
       */
      const val BASE_URL_HEADER = "base_url:$SERVICE"

      /**
       * 服务的实例对象.
       */
      @JvmStatic
      val service: StudioApi = RetrofitService.create(StudioApi::class.java)
   }
}
