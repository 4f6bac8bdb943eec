/*
 * The account is first created directly through AccountRepository with the password oldpass12, and
 * then the reset is driven through the screens. The result is checked by signing in through the
 * repository with both passwords.
 */
package com.dorratec.vega.me.account

import android.widget.Button
import app.account.AccountRepository
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.net.BaseEntity
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.account.login.LoginFragment
import com.dorratec.vega.me.account.register.ForgetPasswordFragment
import com.dorratec.vega.me.account.register.SetPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * "forgot password" on the sign-in screen: a code is sent to the account, checked, and the
 * new password replaces the old one; the flow returns to sign-in.
 */
@RunWith(AppTestRunner::class)
class ForgotPasswordTest {

    @Test
    fun codeResetsThePassword() {
        val screens = AppScreens()
        val accounts = AccountRepository.getInstance()
        // The code sent here is read back from the test server and used to register, so the
        // account exists before any screen is opened.
        screens.call<BaseEntity> { accounts.sendRegisterCode("", "reset.me@example.com", "", "", "", true, true, it) }
        val first = screens.server.accounts.lastCode("reset.me@example.com")
        screens.call<BaseEntity> { accounts.registerWithSmsCode("", "reset.me@example.com", "oldpass12", first, false, it) }

        screens.open(R.id.profileFragment)
        val login = screens.open(R.id.accountFragment) as LoginFragment
        MeHost.touch(login.binding.cbChange) // to password sign-in, where the link shows
        MeHost.touch(login.binding.tvForgetPass)
        val forget = screens.top() as ForgetPasswordFragment
        forget.binding.mnvName.name = "reset.me@example.com"
        screens.click(forget.binding.cvCode.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("reset.me@example.com") != null }
        // This is the newest code the server sent to the address, read after the wait above.
        forget.binding.cvCode.code = screens.server.accounts.lastCode("reset.me@example.com")
        screens.click(forget.binding.cbAgree)
        screens.click(forget.binding.tvCommit)
        // A correct code moves the flow to the password step.
        screens.idleUntil { screens.top() is SetPasswordFragment }

        val password = screens.top() as SetPasswordFragment
        password.binding.mePassView.pass = "newpass34"
        screens.click(password.binding.commitText)
        screens.idleUntil { screens.top() is LoginFragment }
        // Signing in through the repository rather than the UI checks what the backend now holds:
        // the old password must give 210 and the new one 0.
        assertEquals(210, screens.call<UserInfo> { accounts.loginByPassword("", "reset.me@example.com", "oldpass12", it) })
        assertEquals(0, screens.call<UserInfo> { accounts.loginByPassword("", "reset.me@example.com", "newpass34", it) })
    }
}
