/*
 * One test walks through four refusals in a row on the same sign-in flow. Each refusal is checked
 * by the toast shown, the navigation destination, the login state or the absence of a code on the
 * test server. The taken address is registered through the repository beforehand, and the password
 * step is reached by a navigation action, so each rule is tested on its own.
 */
package com.dorratec.vega.me.account

import android.widget.Button
import androidx.navigation.fragment.findNavController
import app.account.AccountRepository
import com.dorratec.net.BaseEntity
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.account.login.LoginFragment
import com.dorratec.vega.me.account.register.RegisterFragment
import com.dorratec.vega.me.account.register.SetPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The input rules the sign-in screens rest on: a malformed phone number gets no code, a wrong
 * code does not sign in, an address already registered cannot register again, and a password
 * outside 6-20 characters is not sent.
 */
@RunWith(AppTestRunner::class)
class SignInRulesTest {

    @Test
    fun badInputIsRefused() {
        val screens = AppScreens()
        val accounts = AccountRepository.getInstance()
        screens.call<BaseEntity> { accounts.sendRegisterCode("", "taken@example.com", "", "", "", true, true, it) }
        val first = screens.server.accounts.lastCode("taken@example.com")
        screens.call<BaseEntity> { accounts.registerWithSmsCode("", "taken@example.com", "secret12", first, false, it) }
        screens.open(R.id.profileFragment)
        val login = screens.open(R.id.accountFragment) as LoginFragment
        // The same code button serves both phone and e-mail mode, so it is looked up once.
        val getCode = login.binding.cvCode.findViewById<Button>(R.id.bt_get_code)!!

        screens.click(login.binding.ivRegisterEmail) // phone sign-in
        login.binding.mnvName.countryCode = "86"
        login.binding.mnvName.name = "12345"
        screens.click(getCode)
        assertEquals(screens.activity.getString(R.string.invalid_account), screens.toast())
        // The country code is joined to the number with a plus, so nothing may be recorded for
        // +8612345.
        assertNull(screens.server.accounts.lastCode("+8612345"))

        screens.click(login.binding.ivRegisterEmail) // e-mail sign-in
        login.binding.mnvName.name = "rules@example.com"
        screens.click(getCode)
        screens.idleUntil { screens.server.accounts.lastCode("rules@example.com") != null }
        // This types a code sure to differ from the one sent: if the server sent 000000, 111111 is
        // typed, otherwise 000000.
        login.binding.cvCode.code = if (screens.server.accounts.lastCode("rules@example.com") == "000000") "111111" else "000000"
        screens.click(login.binding.cbAgree)
        screens.click(login.binding.tvCommit)
        // This waits until the invalid-account toast from the phone step is replaced by the reply
        // to the wrong code.
        screens.idleUntil { screens.toast() != screens.activity.getString(R.string.invalid_account) }
        assertFalse(accounts.isLoggedIn)
        assertEquals(R.id.accountFragment, screens.nav.currentDestination?.id)

        screens.click(login.binding.tvTopRight)
        val register = screens.top() as RegisterFragment
        register.binding.mnvName.name = "taken@example.com"
        screens.click(register.binding.cvCode.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.toast() == screens.activity.getString(R.string.hint_account_registered) }
        assertNull(screens.server.accounts.lastCode("taken@example.com"))

        // The password step is reached directly by its navigation action, without a valid code, to
        // test the length rule alone.
        register.findNavController().navigate(R.id.action_register_step3)
        screens.idle()
        val password = screens.top() as SetPasswordFragment
        // This is three characters, below the six allowed.
        password.binding.mePassView.pass = "abc"
        screens.click(password.binding.commitText)
        assertEquals(screens.activity.getString(R.string.password_format_invalid), screens.toast())
        assertFalse(accounts.isLoggedIn)
    }
}
