/*
 * Declares the Retrofit endpoints for firmware update checks: a GET for one device by its icode
 * and version, and a POST that sends several devices in one body. Both return an MxFirmwareBean
 * and pass the current app language unless the caller gives another.
 */
package com.dorratec.vega.data.upgrade

import com.dorratec.net.RetrofitService
import com.dorratec.vega.data.upgrade.bean.MxFirmwareBean
import com.dorratec.vega.data.upgrade.bean.MxRequestDevices
import com.dorratec.vega.me.language.Language

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FirmwareUpdateApi {
    @GET("firmware_update")
    fun getFirmwareInfo(
        @Query("icode") deviceCode: String,
        @Query("version") version: String,
        @Query("lang") lang: String? = Language.current().toString()
    ): Call<MxFirmwareBean>

    @POST("firmware_multiple_update")
    fun getFirmwareInfos(
        @Body request: MxRequestDevices,
        @Query("lang") lang: String? = Language.current().toString()
    ): Call<MxFirmwareBean>

    companion object {
        // Built once when the companion is first used, and shared by all callers.
        @JvmStatic
        val service: FirmwareUpdateApi = RetrofitService.create(FirmwareUpdateApi::class.java)
    }
}
