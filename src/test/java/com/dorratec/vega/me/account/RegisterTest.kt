package com.dorratec.vega.me.account

import android.widget.Button
import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.account.login.LoginFragment
import com.dorratec.vega.me.account.register.RegisterFragment
import com.dorratec.vega.me.account.register.SetPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From sign-in, register: the captcha passes and a code is sent, the code is checked,
 * the password screen registers the account with the data-sharing (notification) opt-in and
 * signs it in, and the sign-in screen closes.
 */
@RunWith(AppTestRunner::class)
class RegisterTest {

    @Test
    fun registerWithCodeAndPasswordSignsIn() {
        val screens = AppScreens()
        screens.open(R.id.profileFragment)
        val login = screens.open(R.id.accountFragment) as LoginFragment
        screens.click(login.binding.tvTopRight)

        val register = screens.top() as RegisterFragment
        register.binding.mnvName.name = "new.member@example.com"
        screens.click(register.binding.cvCode.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("new.member@example.com") != null }
        register.binding.cvCode.code = screens.server.accounts.lastCode("new.member@example.com")
        screens.click(register.binding.cbAgree)
        screens.click(register.binding.tvCommit)
        screens.idleUntil { screens.top() is SetPasswordFragment }

        val password = screens.top() as SetPasswordFragment
        password.binding.mePassView.pass = "secret123"
        screens.click(password.binding.commitText)
        screens.idleUntil { screens.nav.currentDestination?.id == R.id.profileFragment }
        val user = AccountRepository.getInstance().userInfo
        assertTrue(AccountRepository.getInstance().isLoggedIn)
        assertEquals("new.member@example.com", user.mail)
        assertEquals(1, user.adnotification)
    }

    /** System Back on the register page walks back to the sign-in page, inside the account flow. */
    @Test
    fun backFromRegisterReturnsToSignIn() {
        val screens = AppScreens()
        screens.open(R.id.profileFragment)
        screens.click((screens.open(R.id.accountFragment) as LoginFragment).binding.tvTopRight)
        assertTrue(screens.top() is RegisterFragment)
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        assertTrue(screens.top() is LoginFragment)
    }
}
