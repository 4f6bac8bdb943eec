package com.dorratec.vega.me.account

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.account.login.LoginFragment
import com.dorratec.vega.me.account.register.RegisterFragment
import com.dorratec.vega.widget.NameView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * B7: in phone sign-in, the dial code opens the country list; the country picked sets the code shown,
 * and a number there is taken (a code is sent to it).
 */
@RunWith(AppTestRunner::class)
class CountryPickTest {

    @Test
    fun pickedCountrySetsTheDialCode() {
        val screens = AppScreens()
        screens.open(R.id.profileFragment)
        val login = screens.open(R.id.accountFragment) as LoginFragment
        screens.click(login.binding.ivRegisterEmail)
        pick(screens, login.binding.mnvName, "Albania")
        screens.idleUntil { screens.top() is LoginFragment }
        assertEquals("355", (screens.top() as LoginFragment).binding.mnvName.countryCode)

        (screens.top() as LoginFragment).binding.mnvName.name = "672345678"
        screens.click((screens.top() as LoginFragment).binding.cvCode.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("+355672345678") != null }
    }

    /** On the register page (English: e-mail first), the phone box ticked stays phone mode across the country list. */
    @Test
    fun registerKeepsPhoneModeAfterTheCountryList() {
        val screens = AppScreens()
        screens.open(R.id.profileFragment)
        screens.click((screens.open(R.id.accountFragment) as LoginFragment).binding.tvTopRight)
        val register = screens.top() as RegisterFragment
        screens.click(register.binding.cbChange)
        pick(screens, register.binding.mnvName, "United Kingdom")
        screens.idleUntil { screens.top() is RegisterFragment }

        val back = screens.top() as RegisterFragment
        assertEquals("44", back.binding.mnvName.countryCode)
        back.binding.mnvName.name = "7700900456"
        screens.click(back.binding.cvCode.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("+447700900456") != null }
    }

    /** Taps the dial code of [name] and, in the country list, the row of [country]. */
    private fun pick(screens: AppScreens, name: NameView, country: String) {
        val dialCode = generateSequence(listOf(name as View)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().first { it is TextView && it !is EditText }
        screens.click(dialCode)

        val chooser = screens.top() as ChooseCountryFragment
        val list = chooser.binding.countryList
        list.scrollToPosition((list.adapter as ChooseCountryAdapter).data.indexOfFirst { it.countryName == country })
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val row = (0 until list.childCount).map(list::getChildAt)
            .first { row -> (row as? ViewGroup)?.let { g -> (0 until g.childCount).any { (g.getChildAt(it) as? TextView)?.text == country } } ?: ((row as? TextView)?.text == country) }
        screens.click(row)
    }
}
