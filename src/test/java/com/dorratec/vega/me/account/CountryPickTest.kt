package com.dorratec.vega.me.account

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.account.login.LoginFragment
import com.dorratec.vega.me.account.register.RegisterFragment
import com.dorratec.vega.me.account.set.AccountSettingFragment
import com.dorratec.vega.me.account.set.BindSetAccountFragment
import com.dorratec.vega.widget.NameView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * In phone sign-in, the dial code opens the country list; a finger on the letter side bar beside the list brings
 * the country's section up, the country tapped sets the code shown, and a number there is taken (a code is sent to it;
 * on the bind screen, the number is bound with it).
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

    /** On the bind screen of the settings' phone row, the code picked in the country list goes with the bind. */
    @Test
    fun bindTakesThePickedDialCode() {
        val screens = AppScreens()
        screens.signIn("abroad@example.com")
        screens.open(R.id.accountSetMainFragment)
        (screens.top() as AccountSettingFragment).onPhoneClicked()
        screens.idle()
        pick(screens, (screens.top() as BindSetAccountFragment).binding.nameView, "Albania")
        screens.idleUntil { screens.top() is BindSetAccountFragment }
        val bind = screens.top() as BindSetAccountFragment
        bind.binding.nameView.setName("672345679")
        screens.click(bind.binding.codeView.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("+355672345679") != null }
        bind.binding.codeView.setCode(screens.server.accounts.lastCode("+355672345679"))
        screens.click(bind.binding.commitText)
        screens.idleUntil { screens.top() is AccountSettingFragment }
        assertEquals("+355672345679", AccountRepository.getInstance().userInfo.mobile)
    }

    /** Taps the dial code of [name] and, in the country list, the letter of [country] on the side bar, then its row. */
    private fun pick(screens: AppScreens, name: NameView, country: String) {
        val dialCode = generateSequence(listOf(name as View)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().first { it is TextView && it !is EditText }
        screens.click(dialCode)

        val chooser = screens.top() as ChooseCountryFragment
        val list = chooser.binding.countryList
        val bar = chooser.binding.indicatorSideBar
        val window = bar.rootView
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        assertTrue(at[0] >= list.right && at[0] + bar.width <= window.width && at[1] + bar.height <= window.height)
        val y = at[1] + bar.height * (bar.mSessions.indexOf(country.take(1)) + 0.5f) / bar.mSessions.size
        fun touch(x: Float, y: Float) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            screens.idle()
        }
        touch(at[0] + bar.width / 2f, y)
        val row = (0 until list.childCount).map(list::getChildAt)
            .first { row -> (row as? ViewGroup)?.let { g -> (0 until g.childCount).any { (g.getChildAt(it) as? TextView)?.text == country } } ?: ((row as? TextView)?.text == country) }
        val rowAt = IntArray(2).also { row.getLocationInWindow(it) }
        touch(rowAt[0] + row.width / 2f, rowAt[1] + row.height / 2f)
    }
}
