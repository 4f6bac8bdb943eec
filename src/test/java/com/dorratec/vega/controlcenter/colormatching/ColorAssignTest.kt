/*
 * Checks colour matching with three tests. Two of them reach the tab through the UI:
 * openColorMatchingTab opens the studio, selects the second tab, checks the guide popup's text,
 * and takes the view model scoped to the studioNavGraph back stack entry. The HSI fallback test
 * needs no screen, so colorMatchingViewModel builds the view model by hand from the StudioModule
 * and LinkClientModule providers. Each test then drives the view model's own methods and reads
 * back its state.
 */
package com.dorratec.vega.controlcenter.colormatching

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.palette.CctDevicePoint
import colormatch.ColorMatchDevice
import colormatch.ColorMatchingRepository
import com.dorratec.common.AppContextProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainApplication
import com.dorratec.vega.R
import com.dorratec.vega.VegaAppComponent
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.lightness.LightnessPanelTest
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.preset.bean.Block
import com.dorratec.vega.data.preset.bean.Device
import com.dorratec.vega.data.studio.StudioModule
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.util.DataStoreUtils
import di.LinkClientModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Colour matching: the control center's colour-matching tab opens with its guide; reassigning from the start gives each light the palette point of its place, wrapping round. */
@RunWith(AppTestRunner::class)
class ColorAssignTest {

    @Test
    fun reassignFromStartGivesEachLightThePointOfItsPlace() {
        val viewModel = openColorMatchingTab()
        val points = viewModel.cctDevicePoints.value
        // The range 0..points.size is inclusive, so there is one light more than there are points:
        // with 3 points, lights K0 to K3 are made, and K3 must wrap to points[3 % 3], which is
        // points[0].
        val lights = (0..points.size).map { ColorMatchDevice("K$it", it, "Light $it") }
        viewModel.devices = lights
        viewModel.reassignFromStart()

        lights.forEachIndexed { i, light ->
            assertEquals(points[i % points.size].index, light.cctPoint?.index)
            // The HSI points are wrapped by their own count, which need not equal the CCT count.
            assertEquals(viewModel.hsiDevicePoints.value[i % viewModel.hsiDevicePoints.value.size].index, light.hsiPoint?.index)
        }
    }

    /** The screen's collector of HSI support: losing it while in HSI mode falls back to CCT; keeping it stays. */
    @Test
    fun losingHsiSupportFallsBackToCctMode() = runBlocking {
        val viewModel = colorMatchingViewModel()
        // The view model starts in mode 2, the HSI mode. Emitting true leaves it there, and
        // emitting false moves it to 1, the CCT mode.
        viewModel.updateColorMode(2)
        // A new collector is made for each emit, and emit is a suspend call, which is why the test
        // body runs inside runBlocking.
        ColorSupportCollector(viewModel).emit(true)
        assertEquals(2, viewModel.colorMode.value)
        ColorSupportCollector(viewModel).emit(false)
        assertEquals(1, viewModel.colorMode.value)
    }

    /** A preset light whose point came from its fixed values alone (stored block -1) gets that fixed point back. */
    @Test
    fun presetLightWithOnlyFixedValuesGetsItsFixedPoint() {
        val viewModel = openColorMatchingTab()
        // Casting the Hilt-generated component gives access to the singleton device manager, so
        // the preset names a real device key; first() throws if the studio has no devices.
        val graph = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl
        val key = graph.deviceManagerRepository.get().getDevices().first().key
        // The preset's one Device carries block -1 and a Block whose fixed CCT is 4300; the
        // assertion below expects that same 4300 back on the light's CCT point.
        val preset = viewModel.currentDeployColor().copy(devices = listOf(Device("Light", listOf(key), 1, -1, Block(1, 50f, null, 4300, 0))))
        assertTrue(viewModel.usePreset(preset))
        assertEquals(4300, (viewModel.devices.single().cctPoint as CctDevicePoint).cct)
    }

    /** The studio's control center switched to its colour-matching tab, which shows its first guide; the tab's view model. */
    private fun openColorMatchingTab(): ColorMatchingViewModel {
        val studio = OpenStudio().open()
        LightnessPanelTest.openPanel(studio)
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        // Tab 1 is only there once the count passes 1, so getTabAt(1)!! would fail before that.
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        idleUntil { shadowOf(studio.app).latestPopupWindow?.isShowing == true }
        val page = studio.find(ColorMatchingFragment::class.java)
        // A TextView, and so any subclass of it, yields its own text; a ViewGroup yields its
        // children's texts flattened in order; any other view yields nothing.
        fun texts(view: View): List<CharSequence> = if (view is TextView) listOf(view.text) else (view as? ViewGroup)?.children?.flatMap { texts(it) }?.toList().orEmpty()
        assertTrue(page.getString(R.string.color_matching_guide_palette) in texts(shadowOf(studio.app).latestPopupWindow.contentView).map { it.toString() })
        // getBackStackEntry throws if the studio graph is not on the back stack.
        val entry = studio.navController.getBackStackEntry(R.id.studioNavGraph)
        // ViewModelProvider returns the instance already stored under this class in the entry's
        // store, if there is one, and otherwise creates it through the Hilt factory.
        return ViewModelProvider(entry, HiltViewModelFactory(page.requireActivity(), entry))[ColorMatchingViewModel::class.java]
    }

    private fun colorMatchingViewModel(): ColorMatchingViewModel {
        val app = RuntimeEnvironment.getApplication()
        // These globals are set by hand before the database and repositories below are built.
        AppContextProvider.appContext = app
        DataStoreUtils.init(app)
        val db = AppDatabase.getInstance(app)
        // The application graph's singletons, wired as VegaAppComponent wires them (demo light client).
        val studio = StudioModule()
        val client = LinkClientModule().provideDemoLinkClient(app)
        // The demo client fills both client parameters.
        val deviceRepository = studio.provideDeviceRepository(client, client)
        val studioStore = studio.provideStudioRepository(
            studio.provideStudioDataSource(db.getStudioDao()), studio.provideDemoStudioDataSource(), LightAccountRepository.getInstance()
        )
        // The build order matters: the device repository and studio store come before the mesh,
        // and the mesh comes before the device manager. That one device manager is then shared by
        // both ColorMatchingRepository and the view model.
        val mesh = studio.provideStudioMeshRepository(studio.provideDeviceDiscoverRepository(client, client), deviceRepository, studioStore)
        val deviceManager = studio.provideDeviceManagerRepository(studioStore, mesh)
        return ColorMatchingViewModel(ColorMatchingRepository(deviceManager), deviceManager, mesh, UsePresetRepository())
    }
}
