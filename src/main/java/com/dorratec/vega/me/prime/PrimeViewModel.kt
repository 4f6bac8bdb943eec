/*
 * Exposes membership and cloud-space state from PrimeManager to the UI. Repository flows become
 * StateFlows held in viewModelScope, started eagerly with fixed initial values, while plain
 * getters read the manager's current fields synchronously. Writes such as syncing, clearing and
 * storing timestamps are launched in viewModelScope and not awaited. The two shouldShow checks
 * compare the current time against stored timestamps to decide whether a prompt may appear.
 */
package com.dorratec.vega.me.prime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.prime.PrimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PrimeViewModel @Inject constructor(
    private val primeRepository: PrimeManager,
    private val lightAccountRepository: LightAccountRepository
) : ViewModel() {

    fun syncPrime() {
        viewModelScope.launch {
            // Both calls run in one coroutine, so the refresh starts only after clearCache
            // returns.
            primeRepository.clearCache()
            primeRepository.refreshPrimeInfo()
        }
    }

    fun getIsPrimeFlow(): Flow<Boolean> {
        // Only the first element of the state pair is used, and consecutive duplicates are
        // dropped, so collectors see changes only.
        return primeRepository.observePrimeState().map { it.first }.distinctUntilChanged().flowOn(Dispatchers.Default)
    }

    /** 获取场景管理上限  */
    fun getSceneCountFlow(): Flow<Int> {
        return primeRepository.getPrimeCountFlow().distinctUntilChanged()
    }

    /** 获取场景数量 */
    fun getSceneCount(): Int {
        return primeRepository.primeNum
    }

    /** 预设云空间总容量  */
    val totalSpace = primeRepository.observePrimeProgress().stateIn(
        viewModelScope, SharingStarted.Eagerly,
        200f
    )

    /** 预设已使用云空间 */
    val usedSpace = primeRepository.observeCloudUseStatus().mapLatest { status ->
        status?.let { it.sceneSpace + it.presetSpace + it.effectSpace }
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly,
        null
    )

    /** 预设云空间剩余容量 */
    val residueSpace = combine(totalSpace, usedSpace) { total, used ->
        used?.let { total - it }
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly,
        null
    )

    /**
     * Uses the second element of the same state pair; until the first emission collectors get
     * PrimeStatusUi(null).
     */
    val primeUiState = primeRepository.observePrimeState().map { PrimeStatusUi(it.second) }.stateIn(
        viewModelScope, SharingStarted.Eagerly, PrimeStatusUi(null)
    )

    fun isUnion(): Boolean {
        return primeRepository.isSubscribed
    }

    val isAutoRenew = primeRepository.observeAutoRenew().stateIn(
        viewModelScope, SharingStarted.Eagerly, initialValue = false
    )

    /** 是否高级会员  */
    fun isPrime(): Boolean {
        return primeRepository.isPrimeActive
    }

    /** 当前用户预设云空间容量 */
    val presetLimit: Int
        get() = primeRepository.primeLevel

    /**
     * A getter, so each access builds a new flow rather than sharing one.
     */
    val presetCountFlow: Flow<Int>
        get() = primeRepository.getCloudCountFlow().distinctUntilChanged()


    /**
     * 获取当前预设个数是否超过上限
     */
    fun isOverPresetLimit(presetCount: Int): Boolean {
        // Only inactive members are limited; with primeLevel 10, a count of 11 gives true and a
        // count of 10 gives false.
        return !primeRepository.isPrimeActive && presetCount > primeRepository.primeLevel
    }

    /**
     * Suspends until the refresh returns, then compares the active flag read before and after it.
     */
    suspend fun isPrimeChanged(): Boolean {
        val oldValue = primeRepository.isPrimeActive
        primeRepository.refreshPrimeInfo()
        val newValue = primeRepository.isPrimeActive
        return oldValue != newValue
    }

    fun showedManageCloudSpace() {
        viewModelScope.launch(Dispatchers.IO) {
            // Stores epoch milliseconds on an IO coroutine; the caller does not wait for the
            // write.
            primeRepository.setPrimeExpireTime(System.currentTimeMillis())
        }
    }

    fun showedPrimeWillExpire() {
        viewModelScope.launch(Dispatchers.IO) {
            primeRepository.setLastUpdateTime(System.currentTimeMillis())
        }
    }

    fun clearUserPrime() {
        viewModelScope.launch(Dispatchers.IO) {
            primeRepository.clearPrimeInfo()
        }
    }

    fun shouldShowManageCloudSpace(): Boolean {
        val allSpace = primeRepository.primeProgress
        // A missing status counts as nothing used.
        val useSpace = primeRepository.cloudUseStatus?.usedSpace ?: 0f
        val residueSpace = allSpace - useSpace
        // E.g. progress 200 and used 197 leave 3, which is under 5; a syncTime of 0 shows the
        // prompt, while one 2 hours ago suppresses it for the rest of the day.
        if (residueSpace < 5f) {
            val now = System.currentTimeMillis()
            val lastShowTime = primeRepository.syncTime
            if (lastShowTime > 0 && now - lastShowTime < 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds) {
                return false
            }
            return true
        }
        return false
    }

    fun shouldShowPrimeWillExpire(): Boolean {
        // Users who are not subscribed never see this prompt.
        if (!primeRepository.isSubscribed) {
            return false
        }
        val lastShowTime = primeRepository.primeExpireTime
        val interval = 7.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        val now = System.currentTimeMillis()
        // Only after more than 7 days since the stored time is the saved info for the current user
        // checked; no saved info gives false.
        if (now - lastShowTime > interval) {
            val primeInfo = primeRepository.getSavedPrimeInfo(lightAccountRepository.userId)
            return primeInfo?.isUnionWillExpire(interval) ?: false
        }
        return false
    }
}
