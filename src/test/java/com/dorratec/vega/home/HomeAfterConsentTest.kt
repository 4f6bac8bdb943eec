/*
 * Opens MainActivity at the start destination twice with the privacy flag already saved. The first
 * launch must request BLUETOOTH_SCAN and record that the check was made; the second must request
 * nothing.
 */
package com.dorratec.vega.home

import android.Manifest
import android.os.Looper
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.Consent
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.util.DataStoreUtils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import main.MainRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Home once the terms are agreed: the first home asks for the Bluetooth permission, a later one does not ask again. */
@RunWith(AppTestRunner::class)
class HomeAfterConsentTest {

    @Test
    fun homeAsksForBluetoothOnlyOnce() {
        MeHost.online()
        runBlocking { DataStoreUtils.saveBoolean(MainRepository.KEY_PRIVACY_SHOWED, true) }
        val (first, _) = MeHost.open(R.id.startFragment)
        MeHost.idleUntil("Bluetooth asked") { shadowOf(first).lastRequestedPermission != null }
        assertEquals(Manifest.permission.BLUETOOTH_SCAN, shadowOf(first).lastRequestedPermission.requestedPermissions[0])
        MeHost.idleUntil { DataStoreUtils.getBoolean(MainRepository.KEY_BLE_PERMISSION_CHECKED, false) }
        Consent.awaitServices()

        val (again, _) = MeHost.open(R.id.startFragment)
        MeHost.shown<HomeFragment>(again)
        // About half a second of frames, 30 steps of 16 ms with real sleeps for background work,
        // gives a request on the second launch time to appear.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        // Each activity has its own shadow, so this sees only requests made by the second launch.
        assertNull(shadowOf(again).lastRequestedPermission)
    }
}
