/*
 * Drives the Me flow through AppScreens. It signs a user in, opens the profile tab and taps the
 * profile row into the account settings. It then taps log out, confirms in the dialog, waits to
 * land on the profile tab again, and checks the repository's signed-in flag. The confirm dialog is
 * found among the settings' child fragments.
 */
package com.dorratec.vega.me.account.set

import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeFragment
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in user's profile area opens the account settings; log out, confirmed, signs out and closes them. */
@RunWith(AppTestRunner::class)
class LogOutTest {

    @Test
    fun confirmedLogOutSignsOut() {
        val screens = AppScreens()
        screens.signIn("leaving@example.com")
        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.click(me.binding.profileRouterView)
        assertEquals(R.id.accountSetMainFragment, screens.nav.currentDestination?.id)

        val settings = screens.top() as AccountSettingFragment
        screens.click(settings.binding.btLogout)
        // single() fails the test if the log-out tap showed no ConfirmDialog or showed more than
        // one.
        val confirm = settings.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertTrue(MeHost.contrast(confirm.binding.okText) >= 4.5) // "Log out" reads on its button
        screens.click(confirm.binding.okText)
        // This waits instead of asserting at once, because the sign-out and the return to the
        // profile tab are only checked once they have settled.
        screens.idleUntil { screens.nav.currentDestination?.id == R.id.profileFragment }
        assertFalse(AccountRepository.getInstance().isLoggedIn)
    }
}
