/*
 * Taps Me's language row, picks English, and checks the app locale only after Back leaves the
 * language screen. When the screen is reopened, English must show as checked. Since application
 * locales are process-wide, the @After reset to an empty list keeps the choice from leaking into
 * later tests.
 */
package com.dorratec.vega.me.language

import androidx.appcompat.app.AppCompatDelegate
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** Me's language row opens the language screen; a choice is applied as the app's locale on leaving, and shown checked again. */
@RunWith(AppTestRunner::class)
class LanguageTest {

    @After
    fun followTheSystemAgain() = AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())

    @Test
    fun chosenLanguageBecomesTheAppLocale() {
        val screens = AppScreens()
        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.click(me.binding.tvMeLanguageSetting)
        val language = screens.top() as LanguageFragment
        screens.click(language.binding.rbLanguageEn)
        // Right after the tap the application locales are still empty, so the choice is not
        // applied while the screen is open.
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty)

        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        // After Back the locale list holds exactly the one tag, and navigation is back on the
        // profile tab.
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(R.id.profileFragment, screens.nav.currentDestination?.id)

        screens.click(me.binding.tvMeLanguageSetting)
        // Reopening reads the stored choice back into the radio group.
        assertEquals(R.id.rb_language_en, (screens.top() as LanguageFragment).binding.languageGroup.checkedRadioButtonId)
    }
}
