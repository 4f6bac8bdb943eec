/*
 * Each test builds fresh AppScreens and opens the Me tab first, then reads the outcome from the
 * navigation destination, AccountRepository and the codes the test server recorded. Codes are
 * never guessed: the test types in the last code the server sent to the address.
 */
package com.dorratec.vega.me.account

import android.view.MotionEvent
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
import com.dorratec.vega.privacy.PrivacyLinks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * On the Me tab a signed-out user's profile area opens the sign-in screen; there the code
 * button passes the captcha and has a code sent, the code signs in, and the screen closes. The
 * toolbar's arrow closes it unsigned. The agreement line's privacy link opens the policy.
 */
@RunWith(AppTestRunner::class)
class CodeLoginTest {

    @Test
    fun meOpensSignInAndACodeSignsIn() {
        val screens = AppScreens()
        val me = screens.open(R.id.profileFragment) as MeFragment
        // The test starts signed out, which is why the profile area routes to sign-in rather than
        // to the account settings.
        assertFalse(AccountRepository.getInstance().isLoggedIn)
        screens.click(me.binding.profileRouterView)
        assertEquals(R.id.accountFragment, screens.nav.currentDestination?.id)

        val login = screens.top() as LoginFragment
        login.binding.mnvName.name = "code.login@example.com"
        screens.click(login.binding.cvCode.findViewById<Button>(R.id.bt_get_code)!!)
        // lastCode stays null until the server has sent a code, so this waits for the captcha and
        // the send to finish.
        screens.idleUntil { screens.server.accounts.lastCode("code.login@example.com") != null }

        login.binding.cvCode.code = screens.server.accounts.lastCode("code.login@example.com")
        screens.click(login.binding.cbAgree)
        screens.click(login.binding.tvCommit)
        screens.idleUntil { screens.nav.currentDestination?.id == R.id.profileFragment }
        assertTrue(AccountRepository.getInstance().isLoggedIn)
        assertEquals("code.login@example.com", AccountRepository.getInstance().userInfo.mail)
    }

    /** The agreement line links the whole "Privacy Policy": a finger on its last letter opens the policy. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures, to find the letter
    fun thePolicyLinkTakesItsLastLetter() {
        val screens = AppScreens()
        screens.open(R.id.profileFragment)
        val login = screens.open(R.id.accountFragment) as LoginFragment
        val line = login.binding.tvAgree
        val policy = screens.activity.getString(R.string.privacy_tip_privacy_policy)
        // This is the offset of the policy text's last character in the line; lastIndexOf takes
        // the final occurrence. If the text starts at 20 and has 14 characters, last is 33.
        val last = line.text.toString().lastIndexOf(policy) + policy.length - 1
        val at = IntArray(2).also { line.getLocationInWindow(it) }
        val row = line.layout.getLineForOffset(last)
        // This is the window x of a point three quarters across that last letter. With its left
        // edge at 100 and the next offset at 108, x is 106, inside the letter and away from the
        // character after it.
        val x = at[0] + line.totalPaddingLeft + (line.layout.getPrimaryHorizontal(last) + 3 * line.layout.getPrimaryHorizontal(last + 1)) / 4
        val y = at[1] + line.totalPaddingTop + (line.layout.getLineTop(row) + line.layout.getLineBottom(row)) / 2f
        // A down and an up at the same point go through the root view, so hit testing picks the
        // TextView as it would for a finger.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) line.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        screens.idle()
        val page = login.childFragmentManager.fragments.filterIsInstance<SimpleWebViewFragment>().single()
        assertEquals(PrivacyLinks.getPrivacyPolicyUrl(), page.requireArguments().getString(SimpleWebViewFragment.ARG_URL))
    }

    @Test
    fun theArrowLeavesSignIn() {
        val screens = AppScreens()
        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.click(me.binding.profileRouterView)
        val login = screens.top() as LoginFragment
        // The toolbar's navigation arrow is its single ImageButton child.
        MeHost.touch(login.binding.toolbar.children.filterIsInstance<ImageButton>().single())
        screens.idleUntil { screens.nav.currentDestination?.id == R.id.profileFragment }
        assertFalse(AccountRepository.getInstance().isLoggedIn)
    }
}
