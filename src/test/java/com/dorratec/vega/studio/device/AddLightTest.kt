/*
 * Builds the studio repositories by hand from their modules, without the app's dependency graph,
 * then drives AddDeviceViewModel through scanning, registering and the connect state's finish, and
 * checks that the store and the mesh agree on the result. The order matters: the context holders
 * and DataStoreUtils are set before any module is built, and the studio is inserted and flagged
 * before the scan. Each step waits on idleUntil for the previous step's state to settle.
 */
package com.dorratec.vega.studio.device

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import app.core.AppContextHolder
import com.dorratec.common.AppContextProvider
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.base.DatabaseModule
import com.dorratec.vega.data.studio.StudioModule
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.util.DataStoreUtils
import com.valmezo.zylink.zylight.StandInLight
import di.LinkClientModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adding lights: the add screen's view model scans through the studio's mesh, registers the
 * lights the stand-in offers (two of one model) in one go, and the open studio then holds each of them.
 */
@RunWith(AppTestRunner::class)
class AddLightTest {

    /**
     * Retries the condition, running the main looper's queued tasks and sleeping 10 ms between
     * tries, for up to 10 seconds; the closing assertTrue fails the test if it still does not hold
     * by then.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun scannedLightIsRegisteredIntoTheOpenStudio() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        AppContextHolder.setContext(app)
        DataStoreUtils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()

        val links = LinkClientModule()
        // The real client is closed as soon as it is made; it and the demo client both go to the
        // discover and device repositories.
        val realClient = links.provideLinkClient(app, null).apply { close() }
        val demoClient = links.provideDemoLinkClient(app)
        val module = StudioModule()
        val store = module.provideStudioRepository(
            module.provideStudioDataSource(DatabaseModule().provideAppDatabase(app).getStudioDao()),
            module.provideDemoStudioDataSource(),
            LightAccountRepository.getInstance()
        )
        val mesh = module.provideStudioMeshRepository(
            module.provideDeviceDiscoverRepository(realClient, demoClient),
            module.provideDeviceRepository(realClient, demoClient),
            store
        )

        // The studio takes the current account's user key.
        val studio = Studio(name = "Stage A", userKey = LightAccountRepository.getInstance().getUserKey())
        runBlocking { store.insert(studio) }
        store.setFlag(studio.key, false)
        // The scan starts only once the mesh reports the studio ready.
        idleUntil { mesh.observeStudioReady().value }

        val viewModel = AddDeviceViewModel(mesh)
        viewModel.scanDevice()
        // Waits until the scan lists exactly as many entries as StandInLight.all() holds, for
        // example two when two lights are offered.
        idleUntil { viewModel.deviceList.value.orEmpty().size == StandInLight.all().size }
        // all lights in one go, as the connect sheet registers the selected lights
        viewModel.registerDevices(viewModel.deviceList.value!!.map { it.device })
        idleUntil { viewModel.connectState.value?.state?.isFinish() == true }
        // The connect finish and the store's device count are awaited separately; the finish state
        // alone does not show that the studio record already lists the lights.
        idleUntil { store.observeStudio().value?.devices?.size == StandInLight.all().size }

        assertTrue(viewModel.anyRegistered)
        // The keys are compared as sets, so order is ignored; each registered device's key must
        // equal a light's identifier.
        assertEquals(StandInLight.all().map { it.identifier }.toSet(), store.observeStudio().value!!.devices.map { it.key }.toSet())
        assertEquals("Stage A", store.observeStudio().value!!.name)
        assertTrue(mesh.hasAnyRegistered())
    }
}
