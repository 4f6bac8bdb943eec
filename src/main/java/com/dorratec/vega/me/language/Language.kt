/*
 * Maps app locales to one of four supported languages and applies a choice back through
 * AppCompatDelegate. A language is found by building a language-script tag from the first
 * application locale and comparing it with each entry's tag. current() goes further and resolves
 * PRESET to a concrete language from the system language.
 */
package com.dorratec.vega.me.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.dorratec.common.util.LocaleUtil
import logging.AppLogger
import java.util.Locale

/**
 * 语言，[tag] 为语言标签，空串表示跟随系统
 */
enum class Language(val tag: String) {
    PRESET(""),
    ZH_HANT("zh-Hant"),
    ZH_HANS("zh-Hans"),
    EN("en");

    /**
     * Built once per entry. PRESET's empty tag gives an empty list, which setApplicationLocales
     * treats as following the system locales.
     */
    private val localList: LocaleListCompat = LocaleListCompat.forLanguageTags(tag)

    override fun toString(): String {
        return tag.ifEmpty { "Preset" }
    }

    fun save() {
        AppCompatDelegate.setApplicationLocales(localList)
    }

    companion object {

        @JvmStatic
        fun current(): Language {
            val languageLocaleList = AppCompatDelegate.getApplicationLocales()
            return from(languageLocaleList).let {
                if (it != PRESET) it else {
                    // Reached only for PRESET: a system language equal to "zh_cn" gives ZH_HANS,
                    // "zh_tw" gives ZH_HANT, and anything else, including other Chinese variants,
                    // gives EN.
                    when (LocaleUtil.systemLanguage()) {
                        "zh_CN".lowercase() -> {
                            ZH_HANS
                        }

                        "zh_TW".lowercase() -> {
                            ZH_HANT
                        }

                        else -> {
                            EN
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun from(localList: LocaleListCompat): Language {
            // A locale zh-Hant-TW yields "zh-Hant" and so ZH_HANT. zh-TW has no script, so it
            // yields "zh", matches nothing and falls back to PRESET. A null first locale gives an
            // empty tag, which also ends in PRESET.
            val tag = localList[0].localeToTag()
            return from(tag)
                .also { AppLogger.d("localList: $localList, tag: $tag, language: $it") }
        }

        @JvmStatic
        fun from(languageTag: String): Language {
            return values().find { it.tag == languageTag } ?: PRESET
        }

        /**
         * 将 Locale 转为 language-script 形式的标签，无语言时为空串
         */
        private fun Locale?.localeToTag(): String {
            val language = this?.language
            val region = this?.script
            var tag = ""
            if (language != null && language.isNotEmpty()) {
                tag += language
                if (region != null && region.isNotEmpty()) {
                    tag = "$tag-$region"
                }
            }
            return tag
        }
    }
}
