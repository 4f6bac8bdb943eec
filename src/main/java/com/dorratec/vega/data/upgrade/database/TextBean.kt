/*
 * Holds one text in simplified Chinese, traditional Chinese and English, embedded in FirmwareInfo
 * as prefixed columns and written inside its parcel.
 */
package com.dorratec.vega.data.upgrade.database

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dorratec.vega.me.language.Language

data class TextBean(
    val simpleChinese: String,
    val traditionalChinese: String,
    val english: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextBean> {
            override fun createFromParcel(source: Parcel) = source.run {
                // Reads the three strings in the order writeToParcel writes them; a null in any
                // slot throws.
                TextBean(readString()!!, readString()!!, readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<TextBean>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(simpleChinese)
        writeString(traditionalChinese)
        writeString(english)
    }

    /** The text in the app's language; the English one where that is empty (as LanguageText). */
    fun text(context: Context): String = when (Language.current()) {
        // Only these two languages choose a non-English string; for example ZH_HANT with an empty
        // traditionalChinese returns english.
        Language.ZH_HANS -> simpleChinese
        Language.ZH_HANT -> traditionalChinese
        else -> english
    }.ifEmpty { english }
}
