package com.dorratec.vega

import android.view.View
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.util.DataStoreUtils
import kotlinx.coroutines.runBlocking
import main.MainRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The start gate: a user past the guide and the terms is sent to the main page, but the gate
 * is closed (device.DeviceCheck: not supported), so the splash shows its text in a dialog whose
 * only button closes the app.
 */
@RunWith(AppTestRunner::class)
class StartGateTest {

    @Test
    fun closedGateShowsItsTextAndTheOnlyButtonClosesTheApp() {
        MeHost.online()
        runBlocking {
            DataStoreUtils.saveBoolean(MainRepository.KEY_GUIDE_SHOWED, true)
            DataStoreUtils.saveBoolean(MainRepository.KEY_PRIVACY_SHOWED, true)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = MeHost.shown<SplashFragment>(activity)
        val gate = MeHost.child<ConfirmDialog>(splash)
        MeHost.idleUntil { gate.view != null }
        assertEquals(activity.getString(R.string.gate_disabled_text), gate.binding.titleText.text.toString())
        assertEquals(View.GONE, gate.binding.cancelText.visibility)

        MeHost.tap(gate.binding.okText)
        assertTrue(activity.isFinishing)
        Consent.awaitServices()
    }
}
