package com.dorratec.vega.privacy

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.Consent
import com.dorratec.vega.MainActivity
import com.dorratec.vega.R
import com.dorratec.vega.home.HomeFragment
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.util.DataStoreUtils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import main.MainRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Accepting the terms: past the guide, the permission explanation opens with the user
 * agreement over it; agreeing to both records the consent, opens home and starts the services
 * that wait for it. Disagreeing closes the app.
 */
@RunWith(AppTestRunner::class)
class PrivacyConsentTest {

    private fun openTerms(): Pair<MainActivity, AgreePermissionFragment> {
        MeHost.online()
        runBlocking {
            DataStoreUtils.saveBoolean(MainRepository.KEY_GUIDE_SHOWED, true)
            DataStoreUtils.saveBoolean(MainRepository.KEY_PRIVACY_SHOWED, false)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to MeHost.shown<AgreePermissionFragment>(activity)
    }

    @Test
    fun agreeingOpensHomeAndStartsTheServices() {
        MeHost.graph.linkClient.get().close() // the light client starts as MainApplication starts it once the gate has passed
        val (activity, terms) = openTerms()
        val agreement = MeHost.child<AgreementFragment>(terms)
        assertEquals(activity.getString(R.string.user_agreement), agreement.binding.toolbar.title.toString())
        assertFalse(agreement.binding.agreeButton.isEnabled)

        // both agree buttons unlock after their countdown
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(6))
        MeHost.tap(agreement.binding.agreeButton)
        MeHost.idleUntil { terms.binding.btAgree.isEnabled }
        MeHost.tap(terms.binding.btAgree)

        MeHost.shown<HomeFragment>(activity)
        assertTrue(DataStoreUtils.getBoolean(MainRepository.KEY_PRIVACY_SHOWED, false))
        Consent.awaitServices()
    }

    @Test
    fun disagreeingClosesTheApp() {
        val (activity, terms) = openTerms()
        MeHost.tap(terms.binding.btReject)
        assertTrue(activity.isFinishing)
        assertFalse(DataStoreUtils.getBoolean(MainRepository.KEY_PRIVACY_SHOWED, false))
    }
}
