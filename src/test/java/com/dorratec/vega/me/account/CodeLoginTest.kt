package com.dorratec.vega.me.account

import android.widget.Button
import android.widget.ImageButton
import androidx.core.view.children
import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeFragment
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.account.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * On the Me tab a signed-out user's profile area opens the sign-in screen; there the code
 * button passes the captcha and has a code sent, the code signs in, and the screen closes. The
 * toolbar's arrow closes it unsigned.
 */
@RunWith(AppTestRunner::class)
class CodeLoginTest {

    @Test
    fun meOpensSignInAndACodeSignsIn() {
        val screens = AppScreens()
        val me = screens.open(R.id.profileFragment) as MeFragment
        assertFalse(AccountRepository.getInstance().isLoggedIn)
        screens.click(me.binding.profileRouterView)
        assertEquals(R.id.accountFragment, screens.nav.currentDestination?.id)

        val login = screens.top() as LoginFragment
        login.binding.mnvName.name = "code.login@example.com"
        screens.click(login.binding.cvCode.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("code.login@example.com") != null }

        login.binding.cvCode.code = screens.server.accounts.lastCode("code.login@example.com")
        screens.click(login.binding.cbAgree)
        screens.click(login.binding.tvCommit)
        screens.idleUntil { screens.nav.currentDestination?.id == R.id.profileFragment }
        assertTrue(AccountRepository.getInstance().isLoggedIn)
        assertEquals("code.login@example.com", AccountRepository.getInstance().userInfo.mail)
    }

    @Test
    fun theArrowLeavesSignIn() {
        val screens = AppScreens()
        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.click(me.binding.profileRouterView)
        val login = screens.top() as LoginFragment
        MeHost.touch(login.binding.toolbar.children.filterIsInstance<ImageButton>().single())
        screens.idleUntil { screens.nav.currentDestination?.id == R.id.profileFragment }
        assertFalse(AccountRepository.getInstance().isLoggedIn)
    }
}
