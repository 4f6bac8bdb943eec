package com.dorratec.vega.me

import androidx.core.view.isVisible
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.account.LightAccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The offline limit the Me tab rests on: an account that went offline keeps its local data for 7
 * days from the first time (going offline again does not extend it); Me shows the days left and
 * its sign-in-again button opens sign-in as an offline login.
 */
@RunWith(AppTestRunner::class)
class OfflineAccountTest {

    @Test
    fun offlineAccountHasSevenDaysAndSignsInAgain() {
        val screens = AppScreens()
        screens.signIn("travelling@example.com")
        val accounts = LightAccountRepository.getInstance()
        accounts.markOffline()
        val deadline = accounts.offlineExpire
        Thread.sleep(5)
        accounts.markOffline()
        assertEquals(deadline, accounts.offlineExpire)

        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.idleUntil { me.binding.btOfflineLogin.isVisible }
        assertEquals("7", me.binding.tvOfflineTime.text.toString())
        MeHost.touch(me.binding.btOfflineLogin) // by finger, where the user sees it
        assertEquals(R.id.accountFragment, screens.nav.currentDestination?.id)
        assertTrue(screens.nav.currentBackStackEntry!!.arguments!!.getBoolean("loginFromOffline"))
    }
}
