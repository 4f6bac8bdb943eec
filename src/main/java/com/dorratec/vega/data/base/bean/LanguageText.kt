package com.dorratec.vega.data.base.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorratec.vega.me.language.Language
import kotlinx.parcelize.Parcelize

/**
 * A text given in the app's languages (as LanguageText("自定义", "Customized", "自定义", "自訂")):
 * [text] is the one for the current language.
 */
@Keep
@Parcelize
data class LanguageText(
    val zh: String? = null,
    val en: String? = null,
    val zh_cn: String? = null,
    val zh_tw: String? = null
) : Parcelable {

    val text: String
        get() = when (Language.current()) {
            Language.ZH_HANS -> zh_cn ?: zh
            Language.ZH_HANT -> zh_tw ?: zh
            else -> en
        } ?: en ?: ""
}
