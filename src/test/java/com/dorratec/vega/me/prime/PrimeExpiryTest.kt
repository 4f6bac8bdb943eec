package com.dorratec.vega.me.prime

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.home.HomeFragment
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.prime.dialog.PrimeWillExpireDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The home screen reminds a Prime+ member whose membership ends within 7 days (its button opens
 * the Prime+ page), and not again on the next visit within the week.
 */
@RunWith(AppTestRunner::class)
class PrimeExpiryTest {

    @Test
    fun homeRemindsOnceAWeekOfAMembershipEndingSoon() {
        MeHost.online()
        val user = MeHost.signIn("13900000701")
        MeHost.grantPrime(user, 3)
        MeHost.await { MeHost.graph.primeManager.get().refreshPrimeInfo() }
        val (activity, nav) = MeHost.open(R.id.startFragment)
        val home = MeHost.shown<HomeFragment>(activity)

        MeHost.tap(MeHost.child<PrimeWillExpireDialog>(home).binding.activatePrimeButton)
        MeHost.idleUntil { nav.currentDestination?.id == R.id.primeFragment }

        nav.popBackStack()
        val back = MeHost.shown<HomeFragment>(activity)
        MeHost.idleUntil { back.isResumed }
        assertTrue(back.childFragmentManager.fragments.filterIsInstance<PrimeWillExpireDialog>().none { it.dialog?.isShowing == true })
    }
}
