/*
 * Implements PrimeManager with constant answers: nothing is fetched, stored or held, so every
 * write is dropped and every read reports no active or subscribed prime. Lookups return null,
 * false or a fixed number. Most Flows emit one fixed value and complete, while the info and
 * cloud-status streams emit nothing. Since no field exists, calls can come in any order and repeat
 * with the same result.
 */
package com.dorratec.vega.data.prime

import com.dorratec.vega.data.prime.bean.CloudRequest
import com.dorratec.vega.data.prime.bean.CloudUseStatus
import com.dorratec.vega.data.prime.bean.PrimeConfigResult
import com.dorratec.vega.data.prime.bean.PrimeInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Prime implementation that performs no work and only reports fixed default values.
 */
class DefaultPrimeRepository @Inject constructor() : PrimeManager {
    /**
     * emptyFlow completes without emitting, so collectors never see even a null, and first() on it
     * throws NoSuchElementException.
     */
    override fun getPrimeInfoFlow(userID: String?): Flow<PrimeInfo?> {
        return emptyFlow()
    }

    override fun getSavedPrimeInfo(userID: String?): PrimeInfo? {
        return null
    }

    override suspend fun fetchPrimeInfo(): PrimeInfo? {
        return null
    }

    override suspend fun refreshPrimeInfo() = Unit

    override suspend fun clearPrimeInfo() = Unit

    /**
     * Nothing is kept, so false reports the save did not happen, whatever the arguments.
     */
    override fun savePrimeInfo(primeInfo: PrimeInfo?, userID: String, isSubscribed: Boolean): Boolean {
        return false
    }

    override fun isPrimeActive(): Boolean {
        return false
    }

    override fun getCloudUseStatus(): CloudUseStatus? {
        return null
    }

    override fun observeCloudUseStatus(): Flow<CloudUseStatus?> {
        return emptyFlow()
    }

    override suspend fun fetchCloudUseStatus(): CloudUseStatus? {
        return null
    }

    /**
     * Returns true though no setting is kept; observeAutoRenew still emits false afterwards.
     */
    override suspend fun setAutoRenew(autoRenew: Boolean): Boolean {
        return true
    }

    override suspend fun submitCloudRequest(cloudRequest: CloudRequest): Boolean {
        return false
    }

    override suspend fun requestCloudUse(cloudRequest: CloudRequest): Boolean {
        return false
    }

    /**
     * Emits the single pair (false, null) once and completes.
     */
    override fun observePrimeState(): Flow<Pair<Boolean, PrimeInfo?>> {
        return flowOf(Pair(false, null))
    }

    override fun observeAutoRenew(): Flow<Boolean> {
        return flowOf(false)
    }

    /**
     * Same fixed 50f as getPrimeProgress, so the stream and the snapshot agree.
     */
    override fun observePrimeProgress(): Flow<Float> {
        return flowOf(50f)
    }

    override fun observePrimeActive(): Flow<Boolean> {
        return flowOf(false)
    }

    /**
     * The value is discarded; getPrimeExpireTime keeps returning 0L.
     */
    override suspend fun setPrimeExpireTime(expireTime: Long) {
    }

    override suspend fun fetchPrimeConfig(): PrimeConfigResult? {
        return null
    }

    /**
     * null rather than false, so callers testing for true or false get neither.
     */
    override suspend fun isPrimeExpired(): Boolean? {
        return null
    }

    override suspend fun clearCache() = Unit

    override fun isSubscribed(): Boolean {
        return false
    }

    override fun getPrimeProgress(): Float = 50.0f

    override fun getSyncTime(): Long {
        return 0L
    }

    override suspend fun setLastUpdateTime(time: Long) = Unit

    override fun getPrimeExpireTime(): Long {
        return 0L
    }

    override fun getPrimeNum(): Int {
        return 1
    }

    override fun getPrimeLevel(): Int {
        return 10
    }

    /**
     * Emits 1 once, the same value getPrimeNum returns.
     */
    override fun getPrimeCountFlow(): Flow<Int> {
            val integer = 1
            return flowOf(integer)
        }

    /**
     * Emits 10 once, the same value getPrimeLevel returns.
     */
    override fun getCloudCountFlow(): Flow<Int> {
            val integer = 10
            return flowOf(integer)
        }

    /**
     * Builds a new PrimeConfigResult on each call, with its default PrimeEntity data, and emits it
     * once.
     */
    override fun getPrimeConfigFlow(): Flow<PrimeConfigResult> {
            val primeConfigResult = PrimeConfigResult()
            var open: Flow<PrimeConfigResult> = flowOf(primeConfigResult)
            return open
        }
}
