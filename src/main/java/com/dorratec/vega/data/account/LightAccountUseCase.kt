/*
 * Coordinates account actions by delegating to the account, studio, preset, message, prime and
 * team repositories. Logout switches to the IO dispatcher and, unless the cached state is VISITOR,
 * wipes business data before the account repository logs out. Each of the four merge methods reads
 * the current user key, runs a studio step and then a preset step, and hands the combined result
 * to finishMerge. Most other members are one-line reads of state held by the repositories.
 */
package com.dorratec.vega.data.account

import app.team.TeamRepository
import com.dorratec.sdk.device.StringUtils
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.data.preset.PresetRepository
import com.dorratec.vega.data.prime.PrimeManager
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.message.MessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import logging.AppLogger

class LightAccountUseCase(
    val accountRepository: LightAccountRepository,
    private val studioRepository: StudioStore,
    private val presetRepository: PresetRepository,
    private val messageRepository: MessageRepository,
    private val primeRepository: PrimeManager,
    private val teamRepository: TeamRepository,
) {
    suspend fun checkOffline() {
        // The offline state is fetched only when the repository does not yet report offline, and it
        // is marked only if the fetch returns true.
        if (!accountRepository.isOffline()) {
            val off = accountRepository.fetchOfflineState()
            if (off) accountRepository.markOffline()
            AppLogger.info(StringUtils.appendFlag("获取离线状态成功  是否已离线:", off))
        }
    }

    /**
     * Order matters here. Studio keys are read before deleteUserStudio so their presets can still
     * be deleted afterwards, and the remote upload runs before the local studio is deleted.
     */
    private suspend fun cleanBusinessData() {
        val currentKey = accountRepository.getUserKey()
        // first() takes one snapshot of the studio flow instead of collecting it for as long as it
        // keeps emitting.
        val studioKeys = studioRepository.findStudios(currentKey).first().map { it.key }
        val result = studioRepository.isMeshEnabled()
        AppLogger.info(StringUtils.appendFlag("退出登录,是否合并处理成功", result))
        val isOffline = accountRepository.isOffline()
        // Presets are cleared only when all three conditions hold. For example, with the feature
        // enabled, mesh false and offline true, the presets are cleared; if mesh is true, they are
        // kept.
        val needClearPresetData = PresetRepository.isEnabled() && !result && isOffline
        if (needClearPresetData) presetRepository.clearPresets(currentKey)
        if (studioRepository.isInitialized()) studioRepository.uploadRemoteStudio(currentKey)
        studioRepository.deleteUserStudio(currentKey)
        // Resets the studio offline flag that finishMerge may have set to true.
        studioRepository.setOffline(false)
        messageRepository.clearCachedMessages()
        presetRepository.deletePresetsByStudioKeys(studioKeys)
        primeRepository.clearPrimeInfo()
        teamRepository.clearTeamData()
    }

    fun getAccountState(): AccountState = accountRepository.getAccountState()

    /** MainViewModel asks the use case, as its state store, whether a Prime subscription is active. */
    val stateStore: LightAccountUseCase get() = this

    fun hasActiveSubscription(): Boolean = primeRepository.isPrimeActive()

    fun hasStudioData(): Boolean = studioRepository.isMeshEnabled()

    fun getAccountStateFlow(): Flow<AccountState> = accountRepository.getAccountStateFlow()

    fun getCachedAccountState(): AccountState = accountRepository.getCachedAccountState()

    fun getLastLoginState(): AccountState = accountRepository.getLastLoginState()

    /**
     * Returns true whenever the preset feature is enabled, even if no presets exist.
     */
    fun hasSyncableData(): Boolean = studioRepository.hasContent() || PresetRepository.isEnabled()

    /**
     * Both queries run before the OR and use the literal "visitor" key.
     */
    suspend fun hasVisitorData(): Boolean {
        val presetData = presetRepository.hasPresets("visitor")
        val studioData = studioRepository.hasVisitorStudios("visitor")
        return studioData || presetData
    }

    fun isOfflineExpired(): Boolean = accountRepository.isOffline()

    /**
     * Returns true once the expiry time is reached. For example, with an expiry of 5000 and a
     * current time of 5000, 0 <= 0 gives true.
     */
    fun isOfflineTimeUp(): Boolean = accountRepository.getOfflineExpireTime() - System.currentTimeMillis() <= 0

    suspend fun mergeOfflineData() {
        val currentKey = accountRepository.getUserKey()
        val studioResult = studioRepository.mergeOfflineStudio(currentKey)
        val presetResult = presetRepository.mergeOfflinePresets(currentKey)
        // Both results are computed before the &&, so the preset merge runs even if the studio
        // merge fails. The flag is true only if both steps succeed.
        finishMerge(studioResult && presetResult)
    }

    suspend fun mergeVisitorData() {
        val currentKey = accountRepository.getUserKey()
        val studioResult = studioRepository.mergeVisitorStudio(currentKey, "visitor")
        val presetResult = presetRepository.mergeVisitorPresets(currentKey, "visitor")
        finishMerge(studioResult && presetResult)
    }

    suspend fun notMergeOfflineData() {
        val currentKey = accountRepository.getUserKey()
        // Passes "visitor" as a second key, as the visitor variant does, and shares
        // notMergePresets with it.
        val studioResult = studioRepository.notMergeOfflineStudio(currentKey, "visitor")
        val presetResult = presetRepository.notMergePresets(currentKey, "visitor")
        finishMerge(studioResult && presetResult)
    }

    suspend fun notMergeVisitorData() {
        val currentKey = accountRepository.getUserKey()
        val studioResult = studioRepository.notMergeVisitorStudio(currentKey, "visitor")
        val presetResult = presetRepository.notMergePresets(currentKey, "visitor")
        finishMerge(studioResult && presetResult)
        AppLogger.debug("notMergeVisitorData ${Thread.currentThread().name}  $coroutineContext")
    }

    /**
     * 执行退出登录
     */
    suspend fun performLogout() {
        // The return leaves only the withContext block, so a visitor logout skips both the cleanup
        // and the repository logout.
        withContext(Dispatchers.IO) {
            if (accountRepository.getCachedAccountState() == AccountState.VISITOR) {
                return@withContext
            }
            cleanBusinessData()
            accountRepository.logout()
        }
    }

    /**
     * 保存应用最后一次的登录状态
     */
    suspend fun setLastLoginState(state: AccountState) {
        AppLogger.info("设置上次登录状态$state")
        accountRepository.saveLastLoginState(state)
    }

    /**
     * This mesh flag is what hasStudioData returns and what cleanBusinessData reads as its merge
     * result.
     */
    suspend fun syncStudioState(state: Boolean) {
        studioRepository.setMeshEnabled(state)
    }

    /**
     * Stores the merge outcome as the studio offline flag.
     */
    suspend fun finishMerge(result: Boolean) {
        studioRepository.setOffline(result)
    }

    fun clearSession() {
        accountRepository.clear()
    }

    fun bindEmail(mail: String) {
        accountRepository.bindEmail(mail)
    }

    fun bindPhone(phone: String) {
        accountRepository.bindPhone(phone)
    }

}
