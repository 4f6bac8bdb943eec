/*
 * Keeps membership info, membership config and cloud usage status in key/value storage, and offers
 * each as a one-shot read and as a flow. The fetch methods call the data source and store any
 * non-null result under a fixed key. Flows re-read those keys, so a finished fetch reaches every
 * observer. observePrimeState joins account state, token and stored info into an active flag. The
 * count, progress and member flows then choose the prime or ordinary tier of the stored config
 * from that flag. Reminder timestamps are stored per user, under a key prefix followed by the
 * current user id.
 */
package com.dorratec.vega.data.prime

import app.account.AccountRepository
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.data.prime.bean.CloudRequest
import com.dorratec.vega.data.prime.bean.CloudUseStatus
import com.dorratec.vega.data.prime.bean.PrimeConfigResult
import com.dorratec.vega.data.prime.bean.PrimeInfo
import com.dorratec.vega.util.DataStoreUtils
import com.dorratec.vega.util.fromJson
import com.dorratec.vega.util.toJson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import logging.AppLogger

/**
 * The data source does the remote calls, accountRepository supplies the reactive login and token
 * streams, and userInfoStore gives synchronous reads of id, token and login state.
 */
class PrimeRepository @Inject constructor(private val dataSource: PrimeDataSource
    , private val accountRepository: LightAccountRepository) : PrimeManager {
    /**
     * The singleton is fetched once, at construction. Every synchronous id, token and login check
     * in this class reads it.
     */
    private val userInfoStore = AccountRepository.getInstance()

    /**
     * The two SHOWED_* values are prefixes only; the current user id is appended before each read
     * or write.
     */
    companion object {
        private const val CONFIG_KEY = "prime_Config"
        private const val INFO_KEY = "prime_info"
        private const val CLOUD_KEY = "prime_cloud"
        private const val SHOWED_EXPIRE_TIME_KEY = "prime_showed_expire_time"
        private const val SHOW_KEY = "prime_show"
        private const val SHOWED_SPACE_TIME_KEY="prime_showed_space_time"
    }


    fun getUserId() = userInfoStore.getUserId()

    /**
     * An empty token is turned into null, so callers test one case.
     */
    fun getUserToken() = userInfoStore.getUserToken()?.takeIf { it.isNotEmpty() }

    /**
     * Returns the login state; isPrimeActive passes it as the isUnion argument of the
     * three-argument savePrimeInfo.
     */
    fun isUnion() = userInfoStore.isLoggedIn()

    /**
     * Membership info is fetched before cloud status. If the first call throws, the second never
     * runs.
     */
    override suspend fun refreshPrimeInfo() {
        fetchPrimeInfo()
        fetchCloudUseStatus()
    }

    override fun observePrimeActive(): Flow<Boolean> {
        // Emits only when the active flag flips, not every time the stored info changes.
        return observePrimeState().map { (e, _) -> e }.distinctUntilChanged()
    }

    override fun observePrimeState(): Flow<Pair<Boolean, PrimeInfo?>> {
        // combine emits nothing until all three sources have emitted, then re-evaluates on any
        // change. The info flow is unfiltered (null bind), so the user-id check happens in
        // savePrimeInfo.
        return combine(
            accountRepository.accountStateFlow(),
            accountRepository.userTokenFlow(),
            getPrimeInfoFlow(null)
        ) { state, token, info ->
            val loggedIn = state == AccountState.LOGIN
            // The token flow only re-runs the check on sign-in changes; the saved info is checked
            // against the current user id.
            savePrimeInfo(info, getUserId().toString(), loggedIn) to info
        }.distinctUntilChanged()
    }

    /**
     * For example, an active user gets config.data.prime.teamsCount and anyone else gets
     * config.data.ordinary.teamsCount. A repeated value is suppressed.
     */
    override fun getPrimeCountFlow(): Flow<Int> {
        return observePrimeState()
            .combine(getPrimeConfigFlow()) { (active, _), config ->
                val levelInfo = if (active) config.data.prime else config.data.ordinary
                levelInfo.teamsCount
            }.distinctUntilChanged()
    }

    override fun observePrimeProgress(): Flow<Float> {
        return observePrimeState()
            .combine(getPrimeConfigFlow()) { (active, _), config ->
                val levelInfo = if (active) config.data.prime else config.data.ordinary
                levelInfo.cloudSize
            }.distinctUntilChanged()
    }

    /**
     * Makes no remote call when the id is 0 or negative, or when the token is missing. A non-null
     * result is stored before it is returned, which updates getPrimeInfoFlow observers.
     */
    override suspend fun fetchPrimeInfo(): PrimeInfo? {
        val userId = userInfoStore.getUserId()
        val userToken = getUserToken()
        if (userId <= 0) return null
        if (userToken.isNullOrEmpty()) return null
        AppLogger.log("查询会员情况")
        return dataSource.getPrimeInfo(userId, userToken)?.apply {
            savePrimeInfo(this)
        }
    }

    private suspend fun savePrimeInfo(info: PrimeInfo) {
        AppLogger.log("保存会员信息: %s", info)
        DataStoreUtils.putString(INFO_KEY, info.toJson())
    }

    /**
     * A null bindUserId accepts any stored info. Otherwise the stored userId, as text, must equal
     * it, or null is returned.
     */
    override fun getSavedPrimeInfo(bindUserId: String?): PrimeInfo? {
        return DataStoreUtils.getString(INFO_KEY).fromJson<PrimeInfo>()?.takeIf {
            bindUserId == null || it.userId.toString() == bindUserId
        }
    }

    // Prime only counts for a logged-in user whose saved info belongs to the given id.
    override fun savePrimeInfo(info: PrimeInfo?, userID: String, isUnion: Boolean): Boolean {
        // Holds only when all three match: the account is logged in, the given user id equals the
        // saved info's userId as text, and the saved info has isUnion set. With null info, "null"
        // is compared, but the info != null check still yields false.
        return isUnion && userID == info?.userId.toString() && info != null && info.isUnion()
    }

    /**
     * Overwrites the stored info, so the info flow and every flow built on it re-evaluate.
     */
    override suspend fun clearPrimeInfo() {
        DataStoreUtils.putString(INFO_KEY, "")
    }

    /**
     * When fromJson yields null for the stored text, a default PrimeConfigResult is returned, so
     * the tier lookups below always have an object.
     */
    private fun loadVipConfig(): PrimeConfigResult {
        val config = DataStoreUtils.readString(CONFIG_KEY, "").fromJson<PrimeConfigResult>()
        return config ?: PrimeConfigResult()
    }

    /**
     * Flow form of loadVipConfig, with the same default fallback.
     */
    override fun getPrimeConfigFlow(): Flow<PrimeConfigResult> {
        return DataStoreUtils.observeString(CONFIG_KEY, "").map { value ->
            value.fromJson<PrimeConfigResult>() ?: PrimeConfigResult()
        }
    }

    /**
     * Only a non-null config is stored; a null result keeps the previously stored config.
     */
    override suspend fun fetchPrimeConfig(): PrimeConfigResult? {
        val primeConfig = dataSource.getVipConfig()
        if (primeConfig != null) {
            AppLogger.log("PrimeResult=" + primeConfig.data)
            DataStoreUtils.putString(CONFIG_KEY, primeConfig.toJson())
        }
        return primeConfig
    }

    /**
     * Synchronous form of getPrimeCountFlow, deciding the tier with isPrimeActive.
     */
    override fun getPrimeNum(): Int {
        val config = loadVipConfig()
        val prime = config.data
        return (if (isPrimeActive()) prime.prime else prime.ordinary).teamsCount
    }

    override fun getPrimeProgress(): Float {
        val config = loadVipConfig()
        val prime = config.data
        return (if (isPrimeActive()) prime.prime else prime.ordinary).cloudSize
    }

    /**
     * Reads teamMembers, the same field getCloudCountFlow observes.
     */
    override fun getPrimeLevel(): Int {
        val config = loadVipConfig()
        val prime = config.data
        return (if (isPrimeActive()) prime.prime else prime.ordinary).teamMembers
    }

    /**
     * A non-null answer is stored under SHOW_KEY, which observeAutoRenew and isSubscribed read
     * with a default of true.
     */
    override suspend fun isPrimeExpired(): Boolean? {
        val value = dataSource.getShowPrime()
        if (value != null) {
            DataStoreUtils.putBoolean(SHOW_KEY, value)
        }
        return value
    }

    override fun observeAutoRenew(): Flow<Boolean> {
        return DataStoreUtils.observeBoolean(SHOW_KEY, true)
    }

    /**
     * Returns true only when the cloud fetch yields a status whose preset equals 1. A null status
     * or any other preset gives false.
     */
    override suspend fun setAutoRenew(value: Boolean): Boolean {
        val info = fetchCloudUseStatus()
        val flag = info?.preset == 1
        return if ((info == null).not() && flag) true
        else false

    }


    /**
     * Returns false at once when there is no positive user id.
     */
    override fun isPrimeActive(): Boolean {
        val id = getCurrentUserIdString()
        if (id.isNullOrEmpty()) return false
        // The saved info is checked against the current numeric id, as in the flows.
        return getSavedPrimeInfo(null)?.let {
            savePrimeInfo(it, id, isUnion())
        } ?: false
    }


    /**
     * For example, an id of 0 gives null and an id of 42 gives "42".
     */
    private fun getCurrentUserIdString(): String? {
        return getUserId().takeIf { userId ->
            userId > 0
        }?.toString()
    }

    /**
     * Refetches the config and the SHOW_KEY flag, storing each non-null result.
     */
    override suspend fun clearCache() {
        fetchPrimeConfig()
        isPrimeExpired()
    }

    /**
     * For user 42 the key becomes "prime_showed_space_time42"; getSyncTime reads the same key
     * back.
     */
    override suspend fun setPrimeExpireTime(time: Long) {
        val userId = getCurrentUserIdString()
        if (userId.isNullOrEmpty()) return
        val key = SHOWED_SPACE_TIME_KEY + userId
        AppLogger.log("保存显示云空间不足提示时间:%s, key: %s", time, key)
        DataStoreUtils.putLong(key, time)
    }

    override suspend fun submitCloudRequest(request: CloudRequest): Boolean? {
        return dataSource.clearCloudSpace(request)
    }

    override fun isSubscribed(): Boolean {
        return DataStoreUtils.getBoolean(SHOW_KEY, true)
    }

    /**
     * Returns 0 when there is no positive user id or nothing is stored for this user.
     */
    override fun getSyncTime(): Long {
        val id = getCurrentUserIdString()
        if (id.isNullOrEmpty()) return 0
        val key = SHOWED_SPACE_TIME_KEY + id
        return DataStoreUtils.getLong(key, 0).also {
            AppLogger.log("显示云空间不足提示时间:%s, key: %s", it, key)
        }
    }

    /**
     * Pairs with getPrimeExpireTime; both build the key from SHOWED_EXPIRE_TIME_KEY plus the user
     * id.
     */
    override suspend fun setLastUpdateTime(millis: Long) {
        val id = getCurrentUserIdString()
        if (id.isNullOrEmpty()) return
        val key = SHOWED_EXPIRE_TIME_KEY + id
        AppLogger.log("保存显示Prime+过期提示时间:%s, key: %s", millis, key)
        DataStoreUtils.putLong(key, millis)
    }

    override fun getPrimeExpireTime(): Long {
        val id = getCurrentUserIdString()
        if (id.isNullOrEmpty()) return 0
        val key = SHOWED_EXPIRE_TIME_KEY + id
        return DataStoreUtils.getLong(key, 0).also {
            AppLogger.log("显示Prime+过期提示时间:%s, key: %s", it, key)
        }
    }

    /**
     * Same matching rule as getSavedPrimeInfo, applied to every stored change.
     */
    override fun getPrimeInfoFlow(bind: String?): Flow<PrimeInfo?> =
        DataStoreUtils.observeString(INFO_KEY, "").map { value ->
            value.fromJson<PrimeInfo>()?.takeIf {
                bind == null || bind == it.userId.toString()
            }
        }

    override fun getCloudUseStatus(): CloudUseStatus? {
        return DataStoreUtils.getString(CLOUD_KEY).fromJson<CloudUseStatus>()
    }

    override fun observeCloudUseStatus(): Flow<CloudUseStatus?> {
        return DataStoreUtils.observeString(CLOUD_KEY, "").map { value ->
            value.fromJson<CloudUseStatus>()
        }

    }

    /**
     * If a status is already stored, its scene, preset and effect are replaced from the request
     * and saved before the remote call, so observers see the change at once. The remote result is
     * then returned.
     */
    override suspend fun requestCloudUse(request: CloudRequest): Boolean? {
        getCloudUseStatus()?.let {
            val useStatus = it.copy(
                scene = request.scene,
                preset = request.preset,
                effect = request.effect,
            )
            saveCloudUseStatus(useStatus)
        }
        return dataSource.setCloudSwitch(request)
    }

    /**
     * Only a non-null status is stored, so a failed fetch keeps the last known status.
     */
    override suspend fun fetchCloudUseStatus(): CloudUseStatus? {
        val status = dataSource.getCloudSpace()
        if (status != null) {
            saveCloudUseStatus(status)
        }
        return status
    }

    private suspend fun saveCloudUseStatus(status: CloudUseStatus) {
        DataStoreUtils.putString(CLOUD_KEY, status.toJson())
    }

    /**
     * Picks teamMembers from the active or ordinary tier, emitting only on change.
     */
    override fun getCloudCountFlow(): Flow<Int> {
        return observePrimeState().combine(getPrimeConfigFlow()) { (active, _), config ->
            val levelInfo = if (active) config.data.prime else config.data.ordinary
            levelInfo.teamMembers
        }.distinctUntilChanged()
    }

}
