/*
 * Drives the sign-in, registration, password-reset and third-party binding screens. Each public
 * action shows the loading flag, calls AccountRepository or AccountManager with a callback, and
 * turns the reply into one-shot events (toastMessage, loginSuccess, promptBindEvent,
 * loginTypeEvent) that the screens observe. codeStatus selects the flow, and changeCodeStatus sets
 * it together with the title, hint and tip resources. requestVerifyCode stores countryCode,
 * account and verifyToken, and submitPassword stores password; submitPwd then registers, resets or
 * logs in with those fields, so the reset and register flows need the code step first. Most
 * callbacks first check that a screen still observes loginActive, codeInputEnabled or
 * passwordActive, and that codeStatus has not changed.
 */
package com.dorratec.vega.me.account

import app.account.AccountRepository
import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorratec.accountcore.data.GetCodeStatus
import com.dorratec.accountcore.data.MessageInfo
import com.dorratec.accountcore.data.api.entity.GetCodeEntity
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.accountcore.data.me.remote.AccountManager
import com.dorratec.accountcore.thirdlogin.ThirdPlatform
import com.dorratec.common.util.NetworkUtils
import com.dorratec.net.BaseEntity
import com.dorratec.sdk.oss.OssManager
import com.dorratec.sdk.oss.Scene
import com.dorratec.sdk.oss.util.OssUtil
import com.dorratec.vega.R
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.bean.LoginType
import com.dorratec.vega.util.SingleEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import thirdlogin.IThirdLogin
import thirdlogin.ThirdLoginListener
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.suspendCancellableCoroutine
import api.ApiCallback

/**
 * Hilt supplies both repositories. Extending AndroidViewModel gives getApplication(), which the
 * profile paths use for the connectivity check.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    application: Application,
    val mAccountRepository: AccountRepository,
    val lightAccountRepository: LightAccountRepository
) : AndroidViewModel(application) {

    /**
     * Per-flow state shared between the verification-code step and the password step; reset()
     * clears all four.
     */
    private var countryCode: String? = null
    private var account: String? = null
    private var verifyToken: String? = null
    private var password: String? = null

    /**
     * Its value is never read here. Callbacks call hasObservers() on it to tell whether a login
     * screen is still attached before they post results.
     */
    val loginActive = MutableLiveData(false)

    /**
     * Starts true, and toggleLoginType and reset() both put it back to true.
     */
    val agreementAccepted = MutableLiveData(true)
    /**
     * Used as the attachment probe for code callbacks. changeCodeStatus sets it to false on every
     * flow switch.
     */
    val codeInputEnabled = MutableLiveData(false)
    /**
     * Attachment probe for submitPwd and submitPhoneLogin callbacks; a reply that arrives with no
     * observer is dropped.
     */
    val passwordActive = MutableLiveData(false)
    val hintRes = MutableLiveData<Int?>()
    val countryCodeLive = MutableLiveData("86")

    // default phone login, instead email login
    val phoneLoginState = MutableLiveData(true)

    /**
     * Written only through showLoading and dismissLoading, and exposed again by loadingLiveData().
     */
    val loading = SingleEventLiveData<Boolean>()
    val toastMessage = SingleEventLiveData<MessageInfo>()
    /**
     * Fired after a code request succeeds, after a password reset succeeds, and when a third-party
     * user has neither mobile nor mail.
     */
    val promptBindEvent = SingleEventLiveData<Boolean>()
    val loginSuccess = SingleEventLiveData<Boolean>()
    val errorEvent = SingleEventLiveData<MessageInfo>()
    val sending = SingleEventLiveData<Boolean>()

    val hintEvent = SingleEventLiveData<MessageInfo>()
    /**
     * Carries which login path got reply code 222, together with the UserInfo from that reply, so
     * the screen can react per path.
     */
    val loginTypeEvent = SingleEventLiveData<Pair<LoginType, UserInfo?>>()

    /**
     * Set true by submitCode and registerAccount; only their error branches set it back to false.
     */
    val processing = SingleEventLiveData<Boolean>()

    /**
     * Records countryCode and account for the later submitPwd call, then routes on the codeStatus
     * argument: FORGET_PASS and the default branch both call requestSmsCode, differing only in the
     * boolean flag, and THIRD_BIND calls bindPhoneOrMail.
     */
    fun requestVerifyCode(
        codeStatus: GetCodeStatus, countryCode: String?, name: String, vToken: String?
    ) {
        this.countryCode = countryCode
        this.account = name
        showLoading()
        val callback = object : ApiCallback<GetCodeEntity?>() {
            override fun onSuccess(response: GetCodeEntity?) {
                response?.let {
                    // A null response does nothing. Otherwise the reply is acted on only while a
                    // code-entry screen observes and the flow equals the one the request was made
                    // for.
                    if (codeInputEnabled.hasObservers() && codeStatus === this@AccountViewModel.codeStatus.getValue()) {
                        // The vtoken is what submitPwd later passes to registerAccount or
                        // registerWithFormatCheck; THIRD_BIND never keeps it because its password
                        // step calls setPassword with the password alone.
                        if (!TextUtils.isEmpty(it.vtoken) && GetCodeStatus.THIRD_BIND !== codeStatus) {
                            verifyToken = it.vtoken
                        }
                        dismissLoading()
                        promptBindEvent.setValue(true)
                    }
                }
            }

            override fun onError(throwable: Throwable?, code: Int, msg: String) {
                if (codeInputEnabled.hasObservers() && codeStatus === this@AccountViewModel.codeStatus.getValue()) {
                    dismissLoading()
                    handleCodeError(codeStatus, countryCode, code, msg)
                }
            }
        }
        when (codeStatus) {
            GetCodeStatus.FORGET_PASS -> mAccountRepository.requestSmsCode(
                countryCode, name, vToken,
                false, callback
            )

            GetCodeStatus.THIRD_BIND -> mAccountRepository.bindPhoneOrMail(
                countryCode,
                name,
                vToken, object : ApiCallback<BaseEntity?>() {
                    override fun onSuccess(response: BaseEntity?) {
                        if (response != null) {
                            val entity = GetCodeEntity()
                            entity.errcode = response.errcode
                            entity.errmsg = response.errmsg
                            callback.onSuccess(entity)
                        }
                    }

                    override fun onError(
                        throwable: Throwable?, code: Int, msg: String
                    ) {
                        callback.onError(throwable, code, msg)
                    }

                })

            else -> mAccountRepository.requestSmsCode(
                countryCode, name,
                vToken, true, callback
            )
        }
    }

    /**
     * Talks to AccountManager.verifyTicket directly rather than the injected repository. The
     * loading flag is raised inside the suspension block.
     */
    suspend fun isAccountRegistered(account: String): Boolean {
        // Suspends until verifyTicket answers: success resumes with true, any error with false.
        // The isActive check keeps a callback arriving after cancellation or a second callback
        // from resuming twice or touching the loading state.
        return suspendCancellableCoroutine { cont ->
            showLoading()
            AccountManager.verifyTicket(account,
                object : ApiCallback<BaseEntity?>() {
                    override fun onSuccess(response: BaseEntity?) {
                        if (cont.isActive) {
                            dismissLoading()
                            cont.resume(true)
                        }
                    }

                    override fun onError(throwable: Throwable?, code: Int, msg: String?) {
                        if (cont.isActive) {
                            // The error is shown as a toast before resuming with false, so callers
                            // get a plain Boolean and need no message of their own.
                            dismissLoadingWithError(code, msg)
                            cont.resume(false)
                        }
                    }
                })
        }
    }

    /**
     * The last phone or mail (chosen by isPhoneLogin) and the user id are saved before the
     * observer check, so they persist even if the screen is gone. Unlike the password and code
     * logins, the mobile is saved exactly as userInfo holds it, with no "+" prefix.
     */
    fun postUploadEvent(userInfo: UserInfo) {
        showLoading()
        mAccountRepository.verifyTicket(userInfo, object : ApiCallback<BaseEntity?>() {
            override fun onSuccess(response: BaseEntity?) {
                if (isPhoneLogin) {
                    LightAccountRepository.getInstance().saveLastPhone(userInfo.mobile)
                } else {
                    LightAccountRepository.getInstance().saveLastMail(userInfo.mail ?: "")
                }
                LightAccountRepository.getInstance().saveLastUserId(userInfo.id.toString())
                if (loginActive.hasObservers()) {
                    dismissLoading()
                    postMessage(R.string.login_success)
                    loginSuccess.setValue(true)
                }
            }

            override fun onError(throwable: Throwable?, code: Int, msg: String?) {
                if (loginActive.hasObservers()) {
                    dismissLoadingWithError(code, msg)
                }
            }
        })
    }

    /**
     * On success it saves "+", the country code and the account joined together, for example
     * countryCode "1" and account "5550100" give "+15550100". The user id comes from the
     * repository's userInfo, not from the response.
     */
    fun loginWithPassword(countryCode: String?, account: String?, password: String?) {
        showLoading()
        mAccountRepository.loginByPassword(countryCode, account, password, object : ApiCallback<UserInfo?>() {
            override fun onSuccess(response: UserInfo?) {
                if (isPhoneLogin) {
                    lightAccountRepository.saveLastPhone("+${countryCode}${account}")
                } else {
                    lightAccountRepository.saveLastMail(account ?: "")
                }
                lightAccountRepository.saveLastUserId(mAccountRepository.userInfo.id.toString())
                if (loginActive.hasObservers()) {
                    dismissLoading()
                    postMessage(R.string.login_success)
                    loginSuccess.setValue(true)
                }
            }

            override fun onError(throwable: Throwable?, code: Int, msg: String) {
                if (loginActive.hasObservers()) {
                    dismissLoading()
                    handleLoginError(code, msg)
                }
            }

            // Reply code 222 hands the decision to the screen through loginTypeEvent tagged
            // PWD_LOGIN; every other expected code goes through handleLoginError.
            override fun onExpectedError(response: UserInfo?, code: Int) {
                if (loginActive.hasObservers()) {
                    if (code == 222) {
                        dismissLoading()
                        loginTypeEvent.setValue(Pair(LoginType.PWD_LOGIN, response))
                    } else {
                        dismissLoading()
                        handleLoginError(code, response?.errmsg)
                    }
                }
            }
        })
    }

    /**
     * Code 211 shows the need_binding string instead of the server message; all other codes are
     * posted as errors with their message.
     */
    private fun handleLoginError(code: Int, msg: String?) {
        if (211 == code) {
            postMessage(R.string.need_binding)
            return
        }
        postError(code, msg)
    }

    /**
     * Mirrors loginWithPassword but logs in with the SMS code. Plain errors skip handleLoginError,
     * so 211 gets no special message here.
     */
    fun loginWithQuickCode(countryCode: String?, account: String?, verifyCode: String?) {
        showLoading()
        mAccountRepository.loginBySmsCode(
            countryCode, account, verifyCode,
            object : ApiCallback<UserInfo?>() {
                override fun onSuccess(response: UserInfo?) {
                    if (isPhoneLogin) {
                        LightAccountRepository.getInstance().saveLastPhone("+${countryCode}${account}")
                    } else {
                        LightAccountRepository.getInstance().saveLastMail(account ?: "")
                    }
                    LightAccountRepository.getInstance()
                        .saveLastUserId(mAccountRepository.userInfo.id.toString())
                    if (loginActive.hasObservers()) {
                        dismissLoading()
                        postMessage(R.string.login_success)
                        loginSuccess.setValue(true)
                    }
                }

                override fun onError(throwable: Throwable?, code: Int, msg: String) {
                    if (loginActive.hasObservers()) {
                        dismissLoadingWithError(code, msg)
                    }
                }

                override fun onExpectedError(response: UserInfo?, code: Int) {
                    if (loginActive.hasObservers()) {
                        when (code) {
                            222 -> {
                                dismissLoading()
                                loginTypeEvent.setValue(
                                    Pair(
                                        LoginType.QUICK_LOGIN,
                                        response
                                    )
                                )
                            }

                            else -> dismissLoadingWithError(code, response?.errmsg)
                        }
                    }
                }
            })
    }

    /**
     * Raises processing and routes on codeStatus: FORGET_PASS goes to sendLoginCode, every other
     * flow to sendRegisterCodeWithFormatCheck. Both paths report failures through handleCodeError.
     */
    fun submitCode(
        codeStatus: GetCodeStatus, countryCode: String?,
        account: String?, verifyCode: String?,
        vToken: String?,
        vTicket: String?
    ) {
        processing.setValue(true)
        val callback = object : ApiCallback<BaseEntity?>() {
            override fun onSuccess(response: BaseEntity?) {}

            override fun onError(throwable: Throwable?, code: Int, msg: String) {
                if (codeInputEnabled.hasObservers() && codeStatus === this@AccountViewModel.codeStatus.getValue()) {
                    processing.setValue(false)
                    handleCodeError(codeStatus, countryCode, code, msg)
                }
            }
        }
        when (codeStatus) {
            GetCodeStatus.FORGET_PASS -> mAccountRepository.sendLoginCode(
                countryCode,
                account,
                verifyCode,
                vToken, vTicket,
                true, callback
            )

            else -> mAccountRepository.sendRegisterCodeWithFormatCheck(
                countryCode, account,
                verifyCode, vToken, vTicket, true, callback
            )
        }
    }

    /**
     * Reads the fields stored by requestVerifyCode and submitPassword. FORGET_PASS calls
     * registerWithFormatCheck, THIRD_BIND calls setPassword, and REGISTER and the remaining flows
     * call registerAccount with dataSharing.
     */
    private fun submitPwd(status: GetCodeStatus, dataSharing: Boolean) {
        showLoading()
        val callback = object : ApiCallback<BaseEntity?>() {
            override fun onSuccess(response: BaseEntity?) {
                if (passwordActive.hasObservers() && status === codeStatus.getValue()) {
                    dismissLoading()
                    // On success the reset flow prompts for binding, the bind flow counts as a
                    // finished login, and registration continues into an automatic login with the
                    // same credentials.
                    when (status) {
                        GetCodeStatus.FORGET_PASS -> promptBindEvent.setValue(true)
                        GetCodeStatus.THIRD_BIND -> {
                            postMessage(R.string.login_success)
                            loginSuccess.setValue(true)
                        }

                        else -> submitPhoneLogin(status)
                    }
                }
            }

            override fun onError(throwable: Throwable?, code: Int, msg: String) {
                if (passwordActive.hasObservers() && status === codeStatus.getValue()) {
                    dismissLoadingWithError(code, msg)
                }
            }
        }

        when (status) {
            GetCodeStatus.FORGET_PASS -> mAccountRepository.registerWithFormatCheck(
                countryCode,
                account,
                password,
                verifyToken,
                callback
            )

            GetCodeStatus.THIRD_BIND -> mAccountRepository.setPassword(this.password, callback)

            GetCodeStatus.REGISTER -> mAccountRepository.registerAccount(
                countryCode,
                account,
                password,
                verifyToken,
                dataSharing,
                callback
            )

            else -> mAccountRepository.registerAccount(
                countryCode,
                account,
                password,
                verifyToken,
                dataSharing, callback
            )
        }
    }

    /**
     * Uses the sending flag instead of loading, because submitPwd has already dismissed loading
     * before this runs.
     */
    private fun submitPhoneLogin(status: GetCodeStatus) {
        sending.setValue(true)
        val callback: ApiCallback<UserInfo?> = object : ApiCallback<UserInfo?>() {
            override fun onSuccess(response: UserInfo?) {
                if (passwordActive.hasObservers() && status === codeStatus.getValue()) {
                    lightAccountRepository.saveLastUserId(mAccountRepository.userInfo.id.toString())
                    sending.setValue(false)
                    postMessage(R.string.login_success)
                    loginSuccess.setValue(true)
                }
            }

            override fun onError(throwable: Throwable?, code: Int, msg: String) {
                if (passwordActive.hasObservers() && status === codeStatus.getValue()) {
                    sending.setValue(false)
                    hintError(R.string.hint_login_error)
                }
            }
        }
        // With an empty account or password it calls its own onError with code -1, so the user
        // sees the same hint_login_error hint as for a server failure.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            mAccountRepository.loginByPassword(this.countryCode, account, password, callback)
        } else {
            callback.onError(null, -1, "")
        }
    }


    /**
     * Picks the tip from the flow and the phone or email mode, for example THIRD_BIND in email
     * mode gives email_binding_account_hint. A null codeStatus leaves tipRes unchanged.
     */
    fun refreshHint() {
        val status = codeStatus.getValue()
        if (status == null) {
            return
        }

        val res = when (status) {
            GetCodeStatus.FORGET_PASS -> if (isPhoneLogin) {
                R.string.reset_pwd_msg
            } else {
                R.string.reset_pwd_email_msg
            }

            GetCodeStatus.THIRD_BIND -> if (isPhoneLogin) {
                R.string.binding_account_hint
            } else {
                R.string.email_binding_account_hint
            }

            else -> if (isPhoneLogin) {
                R.string.register_account_hint
            } else {
                R.string.register_account_email_msg
            }
        }
        tipRes.setValue(res)
    }

    /**
     * The current flow. Callbacks compare the status captured at request time against it with ===
     * and drop replies from a flow the user has left.
     */
    val codeStatus = MutableLiveData<GetCodeStatus>()
    val titleRes = MutableLiveData<Int?>()
    val tipRes = MutableLiveData<Int?>()
    /**
     * 202 shows "already registered" only for REGISTER and "unregistered" for every other flow.
     * 211 shows need_binding only for FORGET_PASS, and everything else is posted as an error.
     */
    private fun handleCodeError(status: GetCodeStatus?, account: String?, code: Int, msg: String?) {

        when (code) {
            202 -> {
                postMessage(
                    if (GetCodeStatus.REGISTER === status)
                        R.string.hint_account_registered else R.string.hint_account_unregistered
                )
            }

            211 -> {
                if (GetCodeStatus.FORGET_PASS === status) {
                    postMessage(R.string.need_binding)
                } else {
                    postError(code, msg)
                }
            }

            else -> {
                postError(code, msg)
            }
        }
    }

    /**
     * A null phoneLoginState counts as phone mode. Setting it writes the LiveData, so observers
     * see the mode change.
     */
    var isPhoneLogin: Boolean
        get() = phoneLoginState.value ?: true
        set(phoneLogin) {
            phoneLoginState.value = phoneLogin
        }

    fun setAgreementAccepted(accepted: Boolean) {
        agreementAccepted.value = accepted
    }

    /**
     * Call this when entering a flow and before requesting codes, since callbacks match replies
     * against codeStatus. It also disables code input and recomputes tipRes through refreshHint.
     */
    fun changeCodeStatus(status: GetCodeStatus) {
        codeStatus.value = status
        val titleRes: Int
        val hintRes: Int
        when (status) {
            GetCodeStatus.FORGET_PASS -> {
                titleRes = R.string.reset_pwd_title
                hintRes = R.string.hint_access_pwd
            }

            GetCodeStatus.THIRD_BIND -> {
                titleRes = R.string.bind_account_title
                hintRes = R.string.bind_account_hint
            }

            else -> {
                titleRes = R.string.register_account_title
                hintRes = R.string.hint_format_pwd
            }
        }
        this@AccountViewModel.titleRes.setValue(titleRes)
        this@AccountViewModel.hintRes.setValue(hintRes)
        this@AccountViewModel.codeInputEnabled.setValue(false)

        refreshHint()
    }

    /**
     * A null value counts as accepted, matching the field's initial true.
     */
    val isAgreementAccepted: Boolean
        get() = agreementAccepted.value ?: true


    /**
     * The password is stored first because submitPwd and submitPhoneLogin read the field rather
     * than a parameter. If codeStatus is null, nothing is sent.
     */
    fun submitPassword(pass: String, dataSharing: Boolean) {
        this.password = pass
        codeStatus.getValue()?.let {
            submitPwd(it, dataSharing)
        }
    }

    /**
     * On success it only clears loading, leaving processing true; on failure it clears both and
     * posts the error.
     */
    fun registerAccount(phone: String?, email: String?, account: String?, checkCode: String?, countryCode: String?) {
        showLoading()
        processing.setValue(true)
        mAccountRepository.sendRegisterCodeWithOptions(phone, email, account, checkCode, countryCode, true, true, object : ApiCallback<BaseEntity?>() {
            override fun onSuccess(response: BaseEntity?) {
                if (loginActive.hasObservers()) {
                    dismissLoading()
                }
            }

            override fun onError(throwable: Throwable?, code: Int, msg: String) {
                if (loginActive.hasObservers()) {
                    dismissLoading()
                    processing.setValue(false)
                    postError(code, msg)
                }
            }
        })
    }

    /**
     * Switching between phone and email also resets the agreement checkbox to accepted.
     */
    fun toggleLoginType() {
        isPhoneLogin = !isPhoneLogin
        setAgreementAccepted(true)
    }

    fun loadingLiveData(): SingleEventLiveData<Boolean> {
        return loading
    }

    fun toastMessageLiveData(): SingleEventLiveData<MessageInfo> {
        return toastMessage
    }

    fun hintEventLive(): SingleEventLiveData<MessageInfo> {
        return hintEvent
    }

    /**
     * Server errors go to the toast channel, and hintError below goes to the separate hint
     * channel.
     */
    fun postError(code: Int, msg: String?) {
        MessageInfo.setMessage(toastMessageLiveData(), code, msg)
    }

    fun hintError(vararg message: Int) {
        MessageInfo.setMessage(hintEventLive(), *message)
    }

    fun errorEventLive(): SingleEventLiveData<MessageInfo> {
        return errorEvent
    }

    fun loginTypeEventLive(): SingleEventLiveData<Pair<LoginType, UserInfo?>> {
        return loginTypeEvent
    }

    fun showLoading() {
        loading.setValue(true)
    }

    fun dismissLoading() {
        loading.setValue(false)
    }

    /**
     * Clears loading before posting, so the screen never shows a spinner and an error at once.
     */
    fun dismissLoadingWithError(code: Int, msg: String?) {
        dismissLoading()
        postError(code, msg)
    }

    fun dismissLoadingWithMessage(vararg message: Int) {
        dismissLoading()
        postMessage(*message)
    }

    fun postMessage(vararg message: Int) {
        MessageInfo.setMessage(toastMessageLiveData(), *message)
    }

    /**
     * Only clears the flow fields and the agreement flag; codeStatus, the resource LiveData and
     * phone or email mode keep their values.
     */
    fun reset() {
        countryCode = null
        account = null
        verifyToken = null
        password = null
        agreementAccepted.value = true
    }

    /**
     * Shows no loading itself but dismisses it on both outcomes, relying on updateProfile having
     * raised it.
     */
    fun updateUserInfo(info: UserInfo?) {
        mAccountRepository.updateUserInfo(info, object : ApiCallback<UserInfo?>() {
            override fun onSuccess(response: UserInfo?) {
                dismissLoading()
                loginSuccess.setValue(true)
            }

            override fun onError(throwable: Throwable?, responseCode: Int, msg: String?) {
                dismissLoading()
                // Codes 10081 and 30001 map to account_expired and 10180 to invalid_nick_name. Any
                // other code shows network_resume only when offline and is otherwise silent.
                when (responseCode) {
                    10081, 30001 -> postMessage(R.string.account_expired)
                    10180 -> postMessage(R.string.invalid_nick_name)
                    else -> if (!NetworkUtils.isNetworkConnected(getApplication<Application>())) {
                        postMessage(R.string.network_resume)
                    }
                }
            }
        })
    }

    /**
     * Without an avatar the profile is sent directly. Otherwise the image is uploaded first and
     * the profile update follows inside the coroutine.
     */
    fun updateProfile(info: UserInfo, avatarUri: Uri?) {
        showLoading()
        if (avatarUri == null) {
            updateUserInfo(info)
            return
        }
        viewModelScope.launch {
            try {
                // info is the screen's new profile, without the account's id and token: the signed-in user's are sent
                val itemData = OssManager.upload(
                    mAccountRepository.userId,
                    mAccountRepository.userToken,
                    Scene.AVATAR,
                    OssUtil.generateOssFileName(".jpg"),
                    avatarUri.toString()
                ).lastOrError().await()
                // The second element of the last upload emission becomes the avatar. lastOrError
                // fails when the upload emits nothing, and that failure lands in the catch below.
                info.avatar = itemData.second
                updateUserInfo(info)
            } catch (e: Exception) {
                dismissLoading()
                // Any failure clears loading, but a message is shown only when the device is
                // offline.
                if (!NetworkUtils.isNetworkConnected(getApplication<Application>())) {
                    postMessage(R.string.network_resume)
                }
            }
        }
    }

    /**
     * The repository runs the platform authorization. A successful authorization continues to
     * onThirdPartyAuth, where loading is eventually cleared; a failure clears loading here with a
     * string resource, plus the code when one is given.
     */
    fun loginThirdParty(platform: ThirdPlatform, iThirdLogin: IThirdLogin) {
        showLoading()
        mAccountRepository.startThirdLogin(platform, iThirdLogin, object : ThirdLoginListener {
            override fun onFailed(resId: Int) {
                dismissLoadingWithMessage(resId)
            }

            override fun onAuthorized(platform: ThirdPlatform, authData: AccountManager.AuthData) {
                onThirdPartyAuth(platform, authData)
            }

            override fun onFailedWithCode(resId: Int, code: Int) {
                dismissLoadingWithMessage(resId, code)
            }
        })
    }

    /**
     * A null user means the third-party account has no account here, so need_register is shown. A
     * user with neither mobile nor mail must bind first; only a user with at least one of them
     * counts as logged in.
     */
    fun onThirdPartyAuth(platform: ThirdPlatform?, auth: AccountManager.AuthData?) {
        callThirdPartyAuth(platform, auth, object : ApiCallback<UserInfo?>() {
            override fun onSuccess(response: UserInfo?) {
                dismissLoading()
                if (response == null) {
                    postMessage(R.string.need_register)
                    return
                }
                if (TextUtils.isEmpty(response.mobile) && TextUtils.isEmpty(response.mail)) {
                    promptBindEvent.setValue(true)
                    return
                }
                postMessage(R.string.login_success)
                loginSuccess.setValue(true)
            }

            // Unlike onExpectedError, this branch does not check loginActive observers before
            // posting.
            override fun onError(throwable: Throwable?, responseCode: Int, msg: String) {
                dismissLoadingWithError(responseCode, msg)
            }

            override fun onExpectedError(response: UserInfo?, responseCode: Int) {
                if (loginActive.hasObservers()) {
                    // Code 222 is handed to the screen tagged THIRD_LOGIN, as in the other login
                    // paths.
                    if (responseCode == 222) {
                        dismissLoading()
                        loginTypeEvent.setValue(Pair(LoginType.THIRD_LOGIN, response))
                    } else {
                        dismissLoadingWithError(
                            responseCode,
                            response?.errmsg ?: ""
                        )
                    }
                }
            }
        })
    }

    /**
     * A public pass-through to loginByThirdParty; onThirdPartyAuth supplies its own callback to
     * it.
     */
    fun callThirdPartyAuth(
        platform: ThirdPlatform?, auth: AccountManager.AuthData?,
        callback: ApiCallback<UserInfo?>
    ) {
        mAccountRepository.loginByThirdParty(platform, auth, callback)
    }
}
