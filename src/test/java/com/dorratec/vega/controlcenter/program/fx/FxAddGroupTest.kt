package com.dorratec.vega.controlcenter.program.fx

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.fx.FxTrack
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.MainApplication
import com.dorratec.vega.VegaAppComponent
import com.dorratec.vega.data.fxprogram.bean.Order
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.studio.device.AddDeviceViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Group types: the add-group dialog offers the program's group types, and a chase starts each light one interval after the last. */
@RunWith(AppTestRunner::class)
class FxAddGroupTest {

    /**
     * Polls for up to 10 s of wall-clock time, running the main looper's queued work and sleeping
     * 10 ms between checks, so work posted from other threads has time to land.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked once more after the loop, so a timeout fails here on its last
        // reading instead of passing silently.
        assertTrue(condition())
    }

    @Test
    fun chaseGroupStartsEachLightOneIntervalLater() {
        val app = RuntimeEnvironment.getApplication()
        // Both permissions are granted before the adapter is enabled and before the scan below
        // runs.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        val graph = (app as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl
        graph.linkClient.get().close() // the light client starts as MainApplication starts it once the gate has passed
        val store = graph.studioStore.get()
        val mesh = graph.studioMeshRepository.get()
        val studio = Studio(name = "Stage F", userKey = graph.lightAccountRepository.get().getUserKey())
        runBlocking { store.insert(studio) }
        store.setFlag(studio.key, false)
        // Scanning waits until the mesh reports the studio ready.
        idleUntil { mesh.observeStudioReady().value }
        val adding = AddDeviceViewModel(mesh)
        adding.scanDevice()
        idleUntil { adding.deviceList.value.orEmpty().isNotEmpty() }
        val scanned = adding.deviceList.value!!.map { it.device }
        scanned.forEachIndexed { added, light -> // one after the other: the stand-in registers at once, and the mesh reads the studio it last saw
            adding.registerDevices(listOf(light))
            // added counts from 0, so after the first light the studio must hold 1 device, after
            // the second 2, and so on.
            idleUntil { store.observeStudio().value?.devices?.size == added + 1 }
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FxAxisFragment()
        // commitNow attaches the fragment synchronously, so its child fragment manager can host
        // the dialog opened on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.showAddGroupDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<FxAddGroupDialog>().single()
        val groups = dialog.groupViewModel.getCurrentGroups()
        // For this program the dialog's view model offers six group types.
        assertEquals(6, groups.size)
        assertEquals(dialog.mBinding.lFadeIn.seekBar.width, dialog.mBinding.lSpeed.seekBar.width) // the Speed bar spans its row as the fade bar does

        // The chase is the first group whose order is POSITIVE and whose light count is 1.
        val chase = groups.indexOfFirst { it.order == Order.POSITIVE && it.lightCount.value == 1 }
        dialog.groupViewModel.selectIndex(chase)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.mBinding.tvSure.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The interval is in milliseconds and start times are in seconds, so an interval of 500
        // gives starts of 0, 0.5 and 1.0 s for three tracks.
        val interval = groups[chase].interval.value!! / 1000f
        val tracks = ViewModelProvider(fragment)[FxAxisViewModel::class.java].effectItems.value as List<FxTrack>
        // Track i's first unit must start at i times the interval, in track order.
        assertEquals(tracks.indices.map { it * interval }, tracks.map { it.fxUnits.first().startTime })
    }
}
