/*
 * Wraps PrimeApi for coroutines. Each method runs its Call through toNetworkResultFlow and reads
 * only the first emission. A flow that completes empty gives null, as does an unsuccessful
 * response.
 */
package com.dorratec.vega.data.prime

import app.data.db.toNetworkResultFlow
import com.dorratec.vega.data.prime.bean.CloudRequest
import com.dorratec.vega.data.prime.bean.CloudUseStatus
import com.dorratec.vega.data.prime.bean.PrimeConfigResult
import com.dorratec.vega.data.prime.bean.PrimeInfo
import kotlinx.coroutines.flow.firstOrNull

/**
 * 会员数据源: each call gives null when the request fails.
 */
class PrimeDataSource(private val primeApi: PrimeApi) {

    suspend fun getPrimeInfo(userId: Int, token: String): PrimeInfo? {
        val response = primeApi.getPrimeInfo(userId, token).toNetworkResultFlow().firstOrNull()
        return if (response?.isSuccessful == true) response.data else null
    }

    suspend fun getVipConfig(): PrimeConfigResult? {
        val response = primeApi.getVipConfig().toNetworkResultFlow().firstOrNull()
        return if (response?.isSuccessful == true) response.data else null
    }

    /**
     * Unwraps two data layers down to isShowPrime; a null at any level also gives null.
     */
    suspend fun getShowPrime(): Boolean? {
        val response = primeApi.getShowPrime().toNetworkResultFlow().firstOrNull()
        return if (response?.isSuccessful == true) response.data?.data?.isShowPrime else null
    }

    suspend fun getCloudSpace(): CloudUseStatus? {
        val response = primeApi.getCloudSpace().toNetworkResultFlow().firstOrNull()
        return if (response?.isSuccessful == true) response.data?.data else null
    }

    /**
     * Passes isSuccessful through, so false means an unsuccessful answer and null means no result
     * was emitted.
     */
    suspend fun setCloudSwitch(request: CloudRequest): Boolean? {
        return primeApi.setCloudSwitch(request).toNetworkResultFlow().firstOrNull()?.isSuccessful
    }

    suspend fun clearCloudSpace(request: CloudRequest): Boolean? {
        return primeApi.clearCloudSpace(request).toNetworkResultFlow().firstOrNull()?.isSuccessful
    }
}
