/*
 * Supplies the verification-code screen with its mode flags and the string resources for its
 * title, subtitle and input hint. All of them come from two values read once from the saved state
 * when the ViewModel is built. Every getter is a pure function of those two values, so callers may
 * ask in any order.
 */
package com.dorratec.vega.me.account

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorratec.vega.R
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 验证码页的 ViewModel，根据获取验证码的场景提供标题、提示等文案资源。
 */
@HiltViewModel
class AccountCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both keys must be in the saved state, since the !! makes construction throw if either is
     * missing.
     */
    val isPhoneMode: Boolean = savedStateHandle.get<Boolean>(KEY_IS_PHONE)!!
    val codeStatus: AccountGetCodeStatus = savedStateHandle.get<AccountGetCodeStatus>(KEY_GET_CODE_STATUS)!!

    @StringRes
    fun getTitleRes(): Int = when (codeStatus) {
        AccountGetCodeStatus.BIND               -> R.string.account_unbind_tips
        AccountGetCodeStatus.UNBIND             -> R.string.binding_account
        AccountGetCodeStatus.CHANGE_BIND_FIRST,
        AccountGetCodeStatus.CHANGE_BIND_SECOND -> R.string.modify_account
        else                                    -> R.string.reset_password
    }

    @StringRes
    fun getSubtitleRes(): Int = when (codeStatus) {
        AccountGetCodeStatus.UNBIND             -> R.string.binding_account
        AccountGetCodeStatus.BIND               -> R.string.account_unbind_tips
        AccountGetCodeStatus.CHANGE_BIND_FIRST  -> R.string.current_account_tips
        AccountGetCodeStatus.CHANGE_BIND_SECOND -> R.string.modify_account
        else                                    -> R.string.reset_password
    }

    /**
     * False only for UNBIND, CHANGE_BIND_FIRST and MODIFY_PASS; every other status returns true.
     */
    fun isCodeAllowed(): Boolean =
        codeStatus !in listOf(
            AccountGetCodeStatus.UNBIND,
            AccountGetCodeStatus.CHANGE_BIND_FIRST,
            AccountGetCodeStatus.MODIFY_PASS,
        )

    @StringRes
    fun getPhoneHintRes(): Int =
        if (isPhoneMode) R.string.input_phone_or_mail else R.string.input_mail

    fun isUnbind(): Boolean = codeStatus == AccountGetCodeStatus.UNBIND
    companion object {
        const val KEY_IS_PHONE = "isPhone"
        const val KEY_GET_CODE_STATUS = "getCodeStatus"
    }
}
