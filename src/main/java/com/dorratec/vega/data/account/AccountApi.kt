/*
 * Retrofit interface for the account endpoint. The companion holds one proxy built by
 * RetrofitService, and checkUserActive returns a Call that runs only when executed or enqueued.
 */
package com.dorratec.vega.data.account

import com.dorratec.net.RetrofitService
import com.dorratec.vega.data.account.bean.UserIsActiveResponse
import retrofit2.Call
import retrofit2.http.GET

/**
 * 用户Api
 */
interface AccountApi {
    companion object {
        @JvmStatic
        val api: AccountApi = RetrofitService.create(AccountApi::class.java)
    }

    @GET("user/is_active")
    fun checkUserActive(): Call<UserIsActiveResponse>
}
