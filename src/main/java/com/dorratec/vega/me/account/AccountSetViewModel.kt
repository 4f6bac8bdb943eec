/*
 * Backs the account settings screen: binding or changing a phone number or mail, sending and
 * checking verification codes, linking WeChat, requesting account deletion and logging out. Public
 * actions call AccountRepository with ApiCallback objects, and those callbacks publish results
 * through the LiveData fields (loading, message, success, networkState and the event fields).
 * codeStatus decides which repository call a code action makes, so setCodeStatus and setPhoneMode
 * must be called before submitBind or sendVerificationCode. sendVerificationCode stores the dial
 * code, account and any verify token, and verifyCode later reads them, so it must run first.
 */
package com.dorratec.vega.me.account

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.core.AppContextHolder
import api.ApiCallback
import storage.AccountStorage
import com.dorratec.accountcore.data.MessageInfo
import com.dorratec.accountcore.data.NetworkState
import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity
import com.dorratec.accountcore.data.api.entity.BindThirdEntity
import com.dorratec.accountcore.data.api.entity.GetCodeEntity
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.accountcore.data.me.remote.AccountManager
import com.dorratec.accountcore.thirdlogin.ThirdPlatform
import com.dorratec.common.util.NetworkUtils
import com.dorratec.net.BaseEntity
import com.dorratec.net.DataListEntity
import com.dorratec.vega.R
import com.dorratec.vega.data.account.LightAccountUseCase
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus
import com.dorratec.vega.util.SingleEventLiveData
import thirdlogin.IThirdLogin
import thirdlogin.ThirdLoginListener
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountSetViewModel @Inject constructor(
    val mAccountRepository: AccountRepository,
    val lightAccountUseCase: LightAccountUseCase
) : ViewModel() {

    /**
     * Starts true, so the screen begins in phone mode; phoneMode reads it with the same default
     * when the value is null.
     */
    val phoneModeState = MutableLiveData(true)
    val sendingCode = SingleEventLiveData<Boolean>()
    val logoutSuccess = SingleEventLiveData<Boolean>()
    /**
     * Has no initial value; codeStatus treats null as BIND, so an unset status sends requests down
     * the BIND branches.
     */
    val codeStatusState = MutableLiveData<AccountGetCodeStatus>()
    val codeSentState = MutableLiveData(false)
    val confirmUrl = SingleEventLiveData<String>()
    val success = SingleEventLiveData<Boolean>()
    val networkState = SingleEventLiveData<NetworkState>()
    val thirdBindInfo = MutableLiveData<BindThirdEntity>()
    val unbindFlag = MutableLiveData(false)

    /**
     * Saved by sendVerificationCode and read by verifyCode; they stay null until the first
     * sendVerificationCode call.
     */
    private var countryCode: String? = null
    private var account: String? = null
    /**
     * Set only when a MODIFY_PASS code request succeeds with a non-empty vtoken; otherwise it
     * keeps its previous value.
     */
    private var verifyToken: String? = null

    /**
     * True only when the logged-in user has both a mobile and a mail; recomputed each time
     * loginUserInfo emits.
     */
    val bindComplete: LiveData<Boolean> = mAccountRepository.loginUserInfo.map { userInfo ->
        hasBoundMobileAndMail(userInfo)
    }

    val loading = SingleEventLiveData<Boolean>()
    val message = SingleEventLiveData<MessageInfo>()

    val userInfo: LiveData<UserInfo> = mAccountRepository.loginUserInfo

    val phoneMode: Boolean get() = phoneModeState.value ?: true
    val thirdBindEntity: BindThirdEntity? get() = thirdBindInfo.value
    val codeStatus: AccountGetCodeStatus get() = codeStatusState.value ?: AccountGetCodeStatus.BIND

    fun setPhoneMode(value: Boolean) {
        phoneModeState.value = value
    }

    fun setCodeStatus(value: AccountGetCodeStatus) {
        codeStatusState.value = value
    }

    /**
     * Online logout needs network: without it, loading is cleared, a network alert is shown and
     * nothing else runs. Offline logout only clears the local session. Both paths then run the
     * light account logout before logoutSuccess fires.
     */
    fun performUserLogout(logoutOnline: Boolean) {
        viewModelScope.launch {
            loading.value = true
            if (logoutOnline) {
                val context = AppContextHolder.getInstance().context
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    loading.value = false
                    showMessages(R.string.My_txt_NetworkAlert)
                    return@launch
                }
                mAccountRepository.logout()
            } else {
                mAccountRepository.clearSession()
            }
            lightAccountUseCase.performLogout()
            loading.value = false
            logoutSuccess.value = true
        }
    }

    /**
     * These helpers all write networkState; the FAILED variants carry a count, which callers in
     * this package fill with -1 or the server error code.
     */
    fun setRunningState() = networkState.setValue(NetworkState(NetworkState.Status.RUNNING))

    fun setSuccessState() = networkState.setValue(NetworkState(NetworkState.Status.SUCCESS))

    fun setSuccessMessage(vararg messageCode: Int) =
        networkState.setValue(NetworkState(NetworkState.Status.SUCCESS, 0, MessageInfo.getMessageInfo(messageCode)))

    fun setFailedState(count: Int, msg: String?) =
        networkState.setValue(NetworkState(NetworkState.Status.FAILED, count, MessageInfo.getMessageInfo(msg)))

    fun setFailedStateWithMessages(count: Int, vararg messageCode: Int) =
        networkState.setValue(NetworkState(NetworkState.Status.FAILED, count, MessageInfo.getMessageInfo(messageCode)))

    /**
     * With showBoundStatus true, thirdBindInfo is first replaced by an empty BindThirdEntity while
     * the list loads; with false, the previous value stays until a WeChat entry replaces it.
     */
    fun loadThirdBindings(showBoundStatus: Boolean) {
        loading.value = true
        if (showBoundStatus) {
            thirdBindInfo.value = BindThirdEntity()
        }
        mAccountRepository.listThirdBindings(object : ApiCallback<DataListEntity<BindThirdEntity>>() {
            override fun onSuccess(entity: DataListEntity<BindThirdEntity>?) {
                setSuccessState()
                // Only the first WeChat entry is published. Loading is cleared whether or not
                // the list has a WeChat entry.
                entity?.list?.forEach { item ->
                    item?.let {
                        if (ThirdPlatform.WE_CHAT.apiName == it.platform) {
                            thirdBindInfo.value = it
                            loading.value = false
                            // The forEach and let lambdas are inline, so this return leaves
                            // onSuccess itself and skips the loading reset below.
                            return
                        }
                    }
                }
                loading.value = false
            }

            override fun onError(t: Throwable?, errorCode: Int, msg: String?) {
                loading.value = false
                showMessages(R.string.My_txt_GetDateFailed)
            }
        })
    }

    /**
     * Reports through BindThirdCallback, which keeps the platform so that only a WeChat success
     * resets thirdBindInfo.
     */
    fun bindThirdPlatform(platform: ThirdPlatform, unbind: Int) {
        setRunningState()
        mAccountRepository.unbindThirdParty(unbind, BindThirdCallback(platform, this))
    }

    /**
     * Runs in two steps: third-party authorization runs first, and only onAuthorized sends the
     * bind request, whose result ThirdBindCallback handles. A cancel is reported as a FAILED state
     * with the binding-failed message.
     */
    fun loginWithThirdPlatform(platform: ThirdPlatform, iThirdLogin: IThirdLogin) {
        setRunningState()
        mAccountRepository.startThirdLogin(platform, iThirdLogin, object : ThirdLoginListener {
            override fun onAuthorized(platform: ThirdPlatform, authData: AccountManager.AuthData) {
                mAccountRepository.bindThirdParty(platform, authData, ThirdBindCallback(this@AccountSetViewModel))
            }

            override fun onCancel(requestCode: Int) {
                setFailedStateWithMessages(-1, R.string.My_AccountSafet_BindingFailed)
            }

            override fun onError(requestCode: Int, errorCode: Int) {
                if (-1 != errorCode) {
                    setFailedStateWithMessages(-1, requestCode, errorCode)
                } else {
                    setFailedStateWithMessages(-1, requestCode)
                }
            }
        })
    }

    /**
     * Checks run in order: network, then a logged-in user, then at least one bound mobile or mail.
     * Each failed check clears loading and returns before any request is made. A missing user
     * publishes an empty confirmUrl instead of a message.
     */
    fun requestAccountCancellation(context: Context, lang: String) {
        loading.value = true
        if (!NetworkUtils.isNetworkAvailable(context)) {
            loading.value = false
            showMessages(R.string.CD_txt_DeleteAccountRequestFailed)
            return
        }
        val userInfo = mAccountRepository.userInfo
        if (null == userInfo) {
            loading.value = false
            confirmUrl.value = ""
            return
        }
        val phone = userInfo.mobile
        val mail = userInfo.mail
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(mail)) {
            loading.value = false
            showMessages(R.string.My_AccountSafet_DeleteBindingTips)
            return
        }
        mAccountRepository.fetchCancellationInfo(AccountStorage.getInstance().token, lang,
            object : ApiCallback<AccountCancellationEntity>() {
                override fun onSuccess(entity: AccountCancellationEntity?) {
                    loading.value = false
                    // Falls back to an empty string when the entity or its URL is null.
                    confirmUrl.postValue(entity?.confirmUrl ?: "")
                }

                override fun onError(t: Throwable, errorCode: Int, message: String) {
                    loading.value = false
                    showMessages(R.string.CD_txt_DeleteAccountRequestFailed)
                }
            })
    }

    /**
     * Sends a code for the current codeStatus. onSuccess leaves every field unchanged; only the
     * error path sets sendingCode back to false.
     */
    fun submitBind(countryCode: String?, phone: String?, password: String?, ticket: String?, randstr: String?) {
        sendingCode.value = true
        val callback = object : ApiCallback<BaseEntity>() {
            override fun onSuccess(entity: BaseEntity?) = Unit

            override fun onError(t: Throwable?, errorCode: Int, message: String) {
                // Errors are dropped unless something still observes codeSentState, so a result
                // that arrives with no observer changes no state.
                if (codeSentState.hasObservers()) {
                    sendingCode.value = false
                    // Error 202 during BIND or CHANGE_BIND_SECOND is shown as an already-exists
                    // message. A non-empty countryCode picks the phone version, otherwise the mail
                    // version: countryCode "44" gives BindingPhoneExist, null gives
                    // BindingMailExist.
                    if (202 == errorCode &&
                        (AccountGetCodeStatus.BIND == codeStatus || AccountGetCodeStatus.CHANGE_BIND_SECOND == codeStatus)
                    ) {
                        val messageRes = if (!TextUtils.isEmpty(countryCode)) {
                            R.string.My_AccountSafet_BindingPhoneExist
                        } else {
                            R.string.My_AccountSafet_BindingMailExist
                        }
                        showMessages(messageRes)
                    } else {
                        showMessage(errorCode, message)
                    }
                }
            }
        }

        // MODIFY_PASS, CHANGE_BIND_FIRST and UNBIND each have their own request; BIND,
        // CHANGE_BIND_SECOND and any other status use the format-checked register-code request.
        when (codeStatus) {
            AccountGetCodeStatus.MODIFY_PASS -> mAccountRepository.sendLoginCode(countryCode, phone, password, ticket, randstr, false, callback)
            AccountGetCodeStatus.CHANGE_BIND_FIRST -> mAccountRepository.sendRegisterCode(
                countryCode,
                phone,
                password,
                ticket,
                randstr,
                false,
                false,
                callback
            )
            AccountGetCodeStatus.UNBIND -> mAccountRepository.sendCodeWithCaptcha(phoneMode, password, ticket, randstr, callback)
            else -> mAccountRepository.sendRegisterCodeWithFormatCheck(countryCode, phone, password, ticket, randstr, true, callback)
        }
    }

    /**
     * countryCode and account are saved before the request, even if it later fails, so verifyCode
     * uses the most recent attempt.
     */
    fun sendVerificationCode(dialCode: String?, name: String, code: String?) {
        countryCode = dialCode
        account = name
        loading.value = true
        val callback = object : ApiCallback<GetCodeEntity>() {
            override fun onSuccess(entity: GetCodeEntity?) {
                if (codeSentState.hasObservers()) {
                    // The verify token can only arrive on the MODIFY_PASS path, because the
                    // wrapper used by the other branches copies only errcode and errmsg.
                    if (null != entity && !TextUtils.isEmpty(entity.vtoken) && AccountGetCodeStatus.MODIFY_PASS == codeStatus) {
                        verifyToken = entity.vtoken
                    }
                    if (codeStatus == AccountGetCodeStatus.CHANGE_BIND_SECOND) {
                        showMessages(R.string.My_AccountSafet_ChangeBinding_Success)
                        // Phone numbers get a plus and the dial code in front: dial code "44" and
                        // name "7700900123" give "+447700900123".
                        if (phoneMode) {
                            lightAccountUseCase.bindPhone("+" + dialCode + name)
                        } else {
                            lightAccountUseCase.bindEmail(name)
                        }
                    }
                    if (codeStatus == AccountGetCodeStatus.BIND) {
                        showMessages(R.string.My_AccountSafet_BindingSucceed)
                    }
                    if (codeStatus == AccountGetCodeStatus.UNBIND) {
                        showMessages(R.string.My_BindingInfo_Tips)
                    }
                    loading.value = false
                    success.value = true
                }
            }

            override fun onError(t: Throwable?, errorCode: Int, message: String) {
                if (codeSentState.hasObservers()) {
                    loading.value = false
                    showMessage(errorCode, message)
                }
            }
        }

        // Adapts the BaseEntity replies of the check and bind calls to this GetCodeEntity
        // callback; MODIFY_PASS skips it because requestCode takes the callback directly.
        val wrapper = GetCodeCallbackWrapper(callback)
        when (codeStatus) {
            AccountGetCodeStatus.MODIFY_PASS -> mAccountRepository.requestCode(dialCode, name, code, false, false, callback)
            AccountGetCodeStatus.CHANGE_BIND_FIRST -> mAccountRepository.checkSmsCode(countryCode, name, code, wrapper)
            AccountGetCodeStatus.BIND, AccountGetCodeStatus.CHANGE_BIND_SECOND -> {
                mAccountRepository.bindPhoneOrMail(countryCode, name, code, wrapper)
            }
            else -> {
                // UNBIND and any status not listed above end here, passing the inverse of
                // phoneMode.
                mAccountRepository.verifyBindCode(!phoneMode, code, wrapper)
            }
        }
    }

    /**
     * Both helpers write to the shared message LiveData through MessageInfo.setMessage; the first
     * takes a server code and text, the second takes resource ids.
     */
    private fun showMessage(errorCode: Int, msg: String?) = MessageInfo.setMessage(message, errorCode, msg)

    private fun showMessages(vararg resId: Int) = MessageInfo.setMessage(message, *resId)

    /**
     * Reads the countryCode, account and verifyToken saved by an earlier sendVerificationCode;
     * results are dropped unless unbindFlag has observers.
     */
    fun verifyCode(code: String?) {
        loading.value = true
        val callback = object : ApiCallback<BaseEntity>() {
            override fun onSuccess(entity: BaseEntity?) {
                if (unbindFlag.hasObservers()) {
                    loading.value = false
                    showMessages(R.string.My_MailMatchTips_Success)
                    success.value = true
                }
            }

            override fun onError(t: Throwable, errorCode: Int, message: String) {
                if (unbindFlag.hasObservers()) {
                    loading.value = false
                    showMessage(errorCode, message)
                }
            }
        }
        mAccountRepository.registerWithPassword(countryCode, account, code, verifyToken, false, callback)
    }

    companion object {
        /**
         * A null user gives false, and so does a user whose mobile is set but whose mail is empty.
         */
        fun hasBoundMobileAndMail(userInfo: UserInfo?): Boolean {
            if (userInfo == null) return false
            return !TextUtils.isEmpty(userInfo.mobile) && !TextUtils.isEmpty(userInfo.mail)
        }
    }
}
