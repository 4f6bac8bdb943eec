package com.dorratec.vega.data.account

import app.account.AccountRepository
import app.data.db.toNetworkResult
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.util.DataStoreUtils
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine

/**
 * 账号状态仓库: the signed-in user's key and token, the account state (visitor, signed in,
 * offline, offline ended), the offline deadline and the last account typed on the login page.
 */
class LightAccountRepository private constructor(private val userStore: AccountRepository) {

    companion object {
        const val VISITOR_KEY = "visitor"
        /** An account that went offline keeps working on its local data for 7 days. */
        const val OFFLINE_DURATION = 7L * 24 * 60 * 60 * 1000
        private const val STATE_KEY = "account_state"
        private const val LAST_STATE_KEY = "account_last_state"
        private const val OFFLINE_EXPIRE_KEY = "account_offline_expire"
        private const val OFFLINE_TOKEN_KEY = "account_offline_token"
        private const val LAST_PHONE_KEY = "account_last_phone"
        private const val LAST_MAIL_KEY = "account_last_mail"
        private const val LAST_USER_ID_KEY = "account_last_user_id"

        @Volatile
        private var instance: LightAccountRepository? = null

        @JvmStatic
        fun createDefault(): LightAccountRepository = LightAccountRepository(AccountRepository.getInstance())

        @JvmStatic
        fun getInstance(): LightAccountRepository =
            instance ?: synchronized(this) { instance ?: createDefault().also { instance = it } }

        @JvmStatic
        fun get(): LightAccountRepository = getInstance()
    }

    private val offlineState = MutableStateFlow(
        DataStoreUtils.getString(STATE_KEY).let { saved ->
            AccountState.entries.firstOrNull { it.name == saved }
        }
    )

    val state: AccountState get() = getAccountState()

    /** The signed-in user's key, following sign-in and sign-out; a new sign-in ends the offline state (endOfflineOnSignIn). */
    val keyFlow: StateFlow<String> = userStore.loginUserInfo.asFlow().map { endOfflineOnSignIn(); getUserKey() }
        .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate), SharingStarted.Eagerly, getUserKey())

    val userId: String get() = getUserKey()

    val offlineExpire: Long get() = getOfflineExpireTime()

    val lastPhone: String get() = DataStoreUtils.getString(LAST_PHONE_KEY)

    val lastAccount: String get() = DataStoreUtils.getString(LAST_MAIL_KEY)

    /** The signed-in user's id, or "visitor". */
    fun getUserKey(): String = userStore.getUserId().takeIf { it > 0 }?.toString() ?: VISITOR_KEY

    fun currentKey(): String = getUserKey()

    fun getUserName(): String = getUserKey()

    fun getPhoneNumber(): String = lastPhone

    fun isLogin(): Boolean = userStore.isLoggedIn()

    fun isLoggedIn(): Boolean = isLogin()

    fun getAccountState(): AccountState = stateOf(isLogin(), offlineState.value)

    fun getCachedAccountState(): AccountState = getAccountState()

    /** The state left when the account state last changed (saveLastLoginState), else the current one. */
    fun getLastLoginState(): AccountState =
        DataStoreUtils.getString(LAST_STATE_KEY).let { saved ->
            AccountState.entries.firstOrNull { it.name == saved }
        } ?: getAccountState()

    /** Follows the offline state and sign-in/sign-out (the signed-in user's key). */
    fun getAccountStateFlow(): Flow<AccountState> = combine(offlineState, keyFlow) { offline, _ -> stateOf(isLogin(), offline) }

    fun accountStateFlow(): Flow<AccountState> = getAccountStateFlow()

    fun stateFlow(): Flow<AccountState> = getAccountStateFlow()

    fun observeUserKey(): Flow<String> = getAccountStateFlow().map { getUserKey() }

    fun userTokenFlow(): Flow<String> = getAccountStateFlow().map { userStore.getUserToken() ?: "" }

    fun isOffline(): Boolean = getAccountState().let { it == AccountState.OFFLINE || it == AccountState.OFFLINE_ED }

    fun getOfflineExpireTime(): Long = DataStoreUtils.getLong(OFFLINE_EXPIRE_KEY, 0L)

    /** Asks the server whether the signed-in user is still active; true when the user is offline. */
    suspend fun fetchOfflineState(): Boolean {
        val result = AccountApi.api.checkUserActive().toNetworkResult()
        return result.isSuccessful && result.data?.isOnline() == 0
    }

    /** The offline period starts once: its 7-day deadline is kept until the user signs in again. */
    fun markOffline() {
        if (getOfflineExpireTime() <= 0L) {
            DataStoreUtils.setLong(OFFLINE_EXPIRE_KEY, System.currentTimeMillis() + OFFLINE_DURATION)
        }
        DataStoreUtils.putString(OFFLINE_TOKEN_KEY, userStore.getUserToken() ?: "")
        DataStoreUtils.putString(STATE_KEY, AccountState.OFFLINE_ED.name)
        offlineState.value = AccountState.OFFLINE_ED
    }

    fun saveLastLoginState(state: AccountState) {
        DataStoreUtils.putString(LAST_STATE_KEY, state.name)
    }

    fun saveLastPhone(phone: String) {
        DataStoreUtils.putString(LAST_PHONE_KEY, phone)
    }

    fun saveLastMail(mail: String) {
        DataStoreUtils.putString(LAST_MAIL_KEY, mail)
    }

    fun saveLastUserId(userId: String) {
        DataStoreUtils.putString(LAST_USER_ID_KEY, userId)
    }

    fun bindEmail(mail: String) {
        DataStoreUtils.putString(LAST_MAIL_KEY, mail)
    }

    fun bindPhone(phone: String) {
        DataStoreUtils.putString(LAST_PHONE_KEY, phone)
    }

    /** Signs out: the session is closed and the offline state and deadline are dropped. */
    fun logout() {
        userStore.logout()
        clear()
    }

    /** Signing in again gives a new session token: the offline state and its deadline, kept for the session that went offline, are dropped. */
    private fun endOfflineOnSignIn() {
        if (offlineState.value != null && isLogin() && userStore.getUserToken() != DataStoreUtils.getString(OFFLINE_TOKEN_KEY)) clear()
    }

    fun clear() {
        DataStoreUtils.putString(STATE_KEY, "")
        DataStoreUtils.setLong(OFFLINE_EXPIRE_KEY, 0L)
        offlineState.value = null
    }

    private fun stateOf(loggedIn: Boolean, offline: AccountState?): AccountState = when {
        offline == AccountState.OFFLINE || offline == AccountState.OFFLINE_ED -> offline
        loggedIn -> AccountState.LOGIN
        else -> AccountState.VISITOR
    }
}
