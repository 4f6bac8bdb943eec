/*
 * Holds the main screen's account, network and progress state, passing most account work on to
 * LightAccountUseCase and the BLE-permission flag to MainRepository. Merge and logout actions
 * first set progressState to (true, message id or 0) on the main thread, then set it back to
 * (false, 0) when the work is done. One init block watches the account-state flow for OFFLINE, and
 * another listens for the network coming back only if it was down at construction. The listener is
 * stopped on its first connect or change event, and again in onCleared.
 */
package com.dorratec.vega

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import coil.request.ImageRequest
import com.dorratec.common.util.NetworkMonitor
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.data.account.LightAccountUseCase
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.util.SingleEventLiveData
import app.account.AccountRepository
import app.core.AppContextHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import logging.AppLogger
import main.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    private val accountUseCase: LightAccountUseCase,
    private val repository: MainRepository,
    private val connectivityManager: NetworkMonitor, // 网络变化监听器
) :
    AndroidViewModel(application) {
    // 网络变化事件
    private val _networkEvent = SingleEventLiveData<Boolean>()
    val networkEvent: LiveData<Boolean> get() = _networkEvent
    val offlineAlert = SingleEventLiveData<Boolean>()
    /**
     * First is whether a progress indicator should show; second is an AppResources.StringIds id
     * for its message, or 0 when there is none.
     */
    val progressState = SingleEventLiveData<Pair<Boolean, Int>>()
    val bleState = SingleEventLiveData<Boolean>()

    /**
     * Read afresh from the use case on every access, so it is never cached here.
     */
    val accountState get() = accountUseCase.getAccountState()
    /** The state before the latest change, as the account state observer saved it. */
    val lastLoginState get() = accountUseCase.getLastLoginState()
    val accountStateLiveData = accountUseCase.getAccountStateFlow().asLiveData().distinctUntilChanged()

    /**
     * Each avatar string is enqueued once per ViewModel, so repeated calls for the same user do
     * not queue the same image request again.
     */
    private val avatarUrls = arrayListOf<String>()

    fun loadAvatar() {
        // With no userInfo, the fallback AppResources.ColorIds.defaultAvatar is used, so a null
        // result can only come from the user's own avatar field.
        val avatar =
            if (AccountRepository.getInstance().userInfo != null) AccountRepository.getInstance().userInfo!!.avatar else AppResources.ColorIds.defaultAvatar

        if (avatar != null) {
            val avatarUrl = avatar.toString()
            if (!avatarUrls.contains(avatarUrl)) {
                avatarUrls.add(avatarUrl)
                val request = ImageRequest.Builder(getApplication<Application>())
                    .data(avatar)
                    .build()
                // The request has no target, so it only fills Coil's loader and cache ahead of
                // display.
                getApplication<Application>().imageLoader.enqueue(request)
            }
        }
    }

    suspend fun setLastLoginState(state: AccountState) {
        AppLogger.log("设置上次登录状态$state")
        accountUseCase.setLastLoginState(state)
    }

    /**
     * 登出
     */
    fun setLogout() {
        // Set before launch on the caller's thread. The reset inside the coroutine also uses
        // setValue, which works because viewModelScope runs on the main dispatcher.
        progressState.setValue(Pair(true, 0))
        viewModelScope.launch {
            accountUseCase.performLogout()

            AccountRepository.getInstance().clearSession()

            progressState.setValue(Pair(false, 0))
        }
    }

    suspend fun switchOfflineMode(isOffline: Boolean) {
        accountUseCase.finishMerge(isOffline)
    }

    fun resetAccountData() {
        accountUseCase.clearSession()
    }

    init {
        // The collection lasts until viewModelScope is cancelled, so each OFFLINE emission runs
        // both calls in order. Other states are ignored.
        accountUseCase.getAccountStateFlow().onEach {
            when (it) {
                AccountState.OFFLINE -> {
                    accountUseCase.syncStudioState(false)
                    accountUseCase.finishMerge(false)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 开启监听，判断网络变化
     */
    init {
        // The listener is registered only when there is no connection now, so a connected start
        // never emits networkEvent.
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getInstance().context)) {
            connectivityManager.startListening(
                AppContextHolder.getInstance().context,
                object : NetworkMonitor.NetworkListener {
                    override fun onNetworkConnected(isSwitchingNetworkType: Boolean) {
                        _networkEvent.postValue(true)
                        // Stopping after the first event makes this a one-time "network came back"
                        // signal.
                        connectivityManager.stopListening()
                    }

                    override fun onNetworkDisconnected() {}
                    override fun onNetworkChanged(isSwitchingNetworkType: Boolean) {
                        _networkEvent.postValue(true)
                        connectivityManager.stopListening()
                    }

                    override fun onNetworkLost() {}
                })
        }
    }

    fun checkBlePermission(action: () -> Unit) {
        // Each call starts its own collector. After setBlePermissionChecked(true), later emissions
        // are true and get filtered out, so the action runs once per false value seen.
        viewModelScope.launch {
            repository.blePermissionChecked()
                .filter { !it }
                .collect {
                    // 值为 false 时标记并执行回调
                    repository.setBlePermissionChecked(true)
                    action.invoke()
                }
        }
    }

    fun hasSession(): Boolean {
        return accountUseCase.hasSyncableData()
    }

    fun isLoggedIn(): Boolean {
        return accountUseCase.getAccountState() == AccountState.LOGIN
    }

    override fun onCleared() {
        // Also covers the case where the network never came back while the ViewModel was alive.
        connectivityManager.stopListening()
    }

    suspend fun isSessionValid(): Boolean {
        return accountUseCase.hasVisitorData()
    }

    fun hasActiveSubscription(): Boolean {
        return accountUseCase.stateStore.hasActiveSubscription()
    }

    /**
     * Also sets offlineAlert on the calling thread through setValue, so it must be called from the
     * main thread. Every merge action below calls it first and returns early when offline.
     */
    fun isNetworkUnavailable(): Boolean {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getInstance().context)) {
            offlineAlert.setValue(true)
            return true
        }
        return false
    }

    fun hasPendingMerge(): Boolean {
        return accountUseCase.isOfflineTimeUp()
    }

    val pendingFlag = MutableLiveData(false)

    fun isPendingFlagSet(): Boolean {
        // Comparing with true treats a null value as not set.
        return pendingFlag.value == true
    }

    fun isUserOffline() {
        viewModelScope.launch {
            // 等待3秒
            delay(3.seconds)
            accountUseCase.checkOffline()
        }
    }

    fun mergeOfflineData() {
        if (isNetworkUnavailable()) return
        progressState.setValue(Pair(true, AppResources.StringIds.mergeProgress))
        // The work runs on IO, so the reset has to use postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            accountUseCase.mergeOfflineData()
            progressState.postValue(Pair(false, 0))
        }
    }

    fun mergeVisitorData() {
        if (isNetworkUnavailable()) return
        progressState.setValue(Pair(true, AppResources.StringIds.mergeProgress))
        viewModelScope.launch(Dispatchers.IO) {
            accountUseCase.mergeVisitorData()
            progressState.postValue(Pair(false, 0))
        }
    }

    fun notMergeOfflineData() {
        if (isNetworkUnavailable()) return
        // Passes 0 as the message id, so no message is shown with this progress indicator.
        progressState.setValue(Pair(true, 0))
        viewModelScope.launch(Dispatchers.IO) {
            accountUseCase.notMergeOfflineData()
            progressState.postValue(Pair(false, 0))
        }
    }

    fun notMergeVisitorData(hasVisitorData: Boolean = true) {
        if (isNetworkUnavailable()) return
        progressState.setValue(
            Pair(
                true,
                if (hasVisitorData) AppResources.StringIds.notMergeVisitorProgress else 0
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            accountUseCase.notMergeVisitorData()
            progressState.postValue(Pair(false, 0))
        }
    }
}
