/*
 * Turns server error codes and message bundles into display text, splits stored phone numbers into
 * a country code and a local part, masks them for display and checks account input.
 * formatPhoneForDisplay builds on splitPhoneNumber, and getMessageText falls back to
 * getErrorMessage; the object holds no state.
 */
package com.dorratec.vega.me.account

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import com.dorratec.accountcore.data.MessageInfo
import com.dorratec.common.util.ValidateUtils
import com.dorratec.vega.R
import com.dorratec.vega.me.language.Language
import country.CountryDataLoader
import format.TextFormat

/**
 * 账号相关的错误码文案映射、手机号拆分与脱敏展示，以及账号输入校验。
 */
internal object AccountMessages {

    fun getLanguageTag(): String {
        // Only the two Chinese variants get their own tag, and every other app language maps to
        // "en".
        return when (Language.current()) {
            Language.ZH_HANT -> "zh-tw"
            Language.ZH_HANS -> "zh"
            else -> "en"
        }
    }

    fun isChineseLocale(context: Context): Boolean {
        // Reads the first system locale, so zh-CN and zh-Hans-HK give true while zh-TW gives
        // false.
        val locale = context.resources.configuration.locales[0]
        if (locale.language != "zh") return false
        val tag = locale.toLanguageTag()
        return tag.contains("zh-Hans") || locale.country == "CN"
    }

    fun splitPhoneNumber(
        context: Context,
        phoneNumber: String?,
    ): Pair<String, String> {
        if (phoneNumber.isNullOrEmpty()) {
            return "86" to ""
        }

        // All plus signs are dropped, then the first loaded country whose code prefixes the number
        // wins, so list order decides between overlapping codes. For example, "+8613812345678"
        // gives ("86", "13812345678") when 86 is the first code that matches.
        val normalized = phoneNumber.replace("+", "")
        val countries = CountryDataLoader.loadCountries(context.resources)
        for (country in countries) {
            val countryCode = country.countryCode
            if (!TextUtils.isEmpty(countryCode) && normalized.startsWith(countryCode)) {
                return countryCode to normalized.replaceFirst(Regex(countryCode), "")
            }
        }
        // With no match the code defaults to 86, and the first "86" anywhere in the number is
        // removed, not only a leading one.
        return "86" to normalized.replaceFirst(Regex("86"), "")
    }

    fun formatPhoneForDisplay(context: Context, phoneNumber: String?): String {
        if (TextUtils.isEmpty(phoneNumber)) {
            return context.getString(R.string.app_msg_default)
        }
        val (countryCode, localNumber) = splitPhoneNumber(context, phoneNumber)
        var maskedNumber = localNumber
        // Numbers longer than five characters keep their first three and last two, so
        // "13812345678" becomes "138****78"; shorter ones are shown whole.
        if (maskedNumber.length > 5) {
            maskedNumber = maskedNumber.substring(0, 3) + "****" + maskedNumber.substring(maskedNumber.length - 2)
        }
        return "+$countryCode $maskedNumber"
    }

    fun getMessageText(context: Context, messageInfo: MessageInfo?): String {
        if (messageInfo == null) return ""
        // Resource ids take precedence over code and message. Code 0 returns the server message as
        // is, and any other code goes through getErrorMessage.
        messageInfo.messageIds?.let { ids ->
            return joinResourceStrings(context, *ids)
        }
        if (messageInfo.code == 0) {
            return if (TextUtils.isEmpty(messageInfo.message)) "" else messageInfo.message!!
        }
        return getErrorMessage(context, messageInfo.code, messageInfo.message)
    }

    fun isValidAccount(content: String, phoneMode: Boolean, countryCode: String?): Boolean {
        return if (phoneMode) {
            // For 86 the check is only on length and first digit: exactly 11 characters starting
            // with "1". Email mode ignores countryCode.
            if ("86" == countryCode) {
                !(content.length != 11 || !content.startsWith("1"))
            } else {
                ValidateUtils.isMobile(content)
            }
        } else {
            ValidateUtils.isEmail(content)
        }
    }

    fun getErrorMessage(context: Context, errorCode: Int, message: String?): String {
        // 10184 and 10185 map to an empty string, -2 embeds the formatted code and message, -1
        // means no network, and any unlisted code gets the generic error text.
        return when (errorCode) {
            150, 602, 10012 -> context.getString(R.string.app_sms_code_low_rate)
            202 -> context.getString(R.string.app_not_register)
            210 -> context.getString(R.string.app_register_unconfirmed)
            211 -> context.getString(R.string.app_register_unconfirmed_email)
            10081 -> context.getString(R.string.app_account_expired)
            10124 -> context.getString(R.string.app_not_open_service)
            10180 -> context.getString(R.string.edit_nickname_err_short)
            10181 -> context.getString(R.string.edit_nickname_err_long)
            10184, 10185 -> ""
            -2 -> context.getString(R.string.app_account_error, TextFormat.formatError(errorCode, message))
            -1 -> context.getString(R.string.app_msg_no_net)
            605 -> context.getString(R.string.app_check_code_error)
            601 -> context.getString(R.string.app_code_overdue)
            603 -> context.getString(R.string.app_account_no_code)
            204 -> context.getString(R.string.app_login_error)
            205, 10009 -> context.getString(R.string.app_user_forbidden)
            203 -> context.getString(R.string.app_account_permission_check_enter)
            125, 127 -> context.getString(R.string.app_login_type_error)
            10013 -> context.getString(R.string.app_code_limit_counter_error)
            else -> context.getString(R.string.app_msg_default_error)
        }
    }

    // 从最后一个资源开始，依次把已得到的文本作为格式参数填入前一个资源
    private fun joinResourceStrings(context: Context, @StringRes vararg resIds: Int): String {
        // With resIds [A, B] the result is A formatted with B's text. No ids give an empty string,
        // and an empty intermediate text makes the next resource be read without an argument.
        var joined = ""
        for (index in resIds.indices.reversed()) {
            joined = if (TextUtils.isEmpty(joined)) {
                context.getString(resIds[index])
            } else {
                context.getString(resIds[index], joined)
            }
        }
        return joined
    }
}
