/*
 * Holds the language picked on the language screen until saveLanguage applies it.
 */
package com.dorratec.vega.me.language

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.AndroidViewModel

class LanguageViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts from the app locales, so it is PRESET when none are set, rather than the value
     * current() would resolve.
     */
    var language: Language = Language.from(AppCompatDelegate.getApplicationLocales())
        set(value) {
            field = value
        }

    fun saveLanguage() {
        language.save()
    }
}
