package com.dorratec.vega.controlcenter.colormatching

import colormatch.ColorMatchDevice
import colormatch.ColorMatchingRepository
import com.dorratec.common.AppContextProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.StudioModule
import com.dorratec.vega.util.DataStoreUtils
import di.LinkClientModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Colour matching (G2): reassigning from the start gives each light the palette point of its place, wrapping round. */
@RunWith(AppTestRunner::class)
class ColorAssignTest {

    @Test
    fun reassignFromStartGivesEachLightThePointOfItsPlace() {
        val viewModel = colorMatchingViewModel()
        val points = viewModel.cctDevicePoints.value
        val lights = (0..points.size).map { ColorMatchDevice("K$it", it, "Light $it") }
        viewModel.devices = lights
        viewModel.reassignFromStart()

        lights.forEachIndexed { i, light ->
            assertEquals(points[i % points.size].index, light.cctPoint?.index)
            assertEquals(viewModel.hsiDevicePoints.value[i % viewModel.hsiDevicePoints.value.size].index, light.hsiPoint?.index)
        }
    }

    /** The screen's collector of HSI support: losing it while in HSI mode falls back to CCT; keeping it stays. */
    @Test
    fun losingHsiSupportFallsBackToCctMode() = runBlocking {
        val viewModel = colorMatchingViewModel()
        viewModel.updateColorMode(2)
        ColorSupportCollector(viewModel).emit(true)
        assertEquals(2, viewModel.colorMode.value)
        ColorSupportCollector(viewModel).emit(false)
        assertEquals(1, viewModel.colorMode.value)
    }

    private fun colorMatchingViewModel(): ColorMatchingViewModel {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        DataStoreUtils.init(app)
        val db = AppDatabase.getInstance(app)
        // The application graph's singletons, wired as VegaAppComponent wires them (demo light client).
        val studio = StudioModule()
        val client = LinkClientModule().provideDemoLinkClient(app)
        val deviceRepository = studio.provideDeviceRepository(client, client)
        val studioStore = studio.provideStudioRepository(
            studio.provideStudioDataSource(db.getStudioDao()), studio.provideDemoStudioDataSource(), LightAccountRepository.getInstance()
        )
        val mesh = studio.provideStudioMeshRepository(studio.provideDeviceDiscoverRepository(client, client), deviceRepository, studioStore)
        val deviceManager = studio.provideDeviceManagerRepository(studioStore, mesh)
        return ColorMatchingViewModel(ColorMatchingRepository(deviceManager), deviceManager, mesh, UsePresetRepository())
    }
}
