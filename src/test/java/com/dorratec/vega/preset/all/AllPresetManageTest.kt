package com.dorratec.vega.preset.all

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.preset.ui.AllPresetFragmentUi
import com.dorratec.common.AppContextProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainApplication
import com.dorratec.vega.VegaAppComponent
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.interactive.AllPresetData
import com.dorratec.vega.data.preset.ui.PresetTab
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.util.DataStoreUtils
import com.dorratec.vega.R
import com.dorratec.vega.preset.PresetDialog
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** All presets (G6): in edit mode the checked presets are collected into the Collected tab, then deleted. */
@RunWith(AppTestRunner::class)
class AllPresetManageTest {

    private fun AllPresetViewModel.idleUntil(condition: (AllPresetFragmentUi) -> Boolean): AllPresetFragmentUi {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition(uiState.value))
        return uiState.value
    }

    @Test
    fun checkedPresetsAreCollectedThenDeleted() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        DataStoreUtils.init(app)
        val graph = (app as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl
        val presets = graph.presetManager.get()
        val accounts = graph.lightAccountRepository.get()
        val user = accounts.getUserName()
        presets.setCurrentPresetKey(user)
        presets.savePreset(DevicePreset(user, "CCT_30%_3200K", LightMode.CCT, setOf("L6"), Capacity(lightness = 30f, cct = 3200)))
        presets.savePreset(DevicePreset(user, "CCT_70%_5600K", LightMode.CCT, setOf("L6"), Capacity(lightness = 70f, cct = 5600)))

        // Built as VegaAppComponent builds it for AllPresetFragment (the dialog's nav arguments).
        val viewModel = AllPresetViewModel(
            SavedStateHandle(mapOf("presetTab" to PresetTab.CCT, "presetData" to AllPresetData(listOf("L6"), null))),
            presets, accounts, graph.regulateRepository.get()
        )
        val first = viewModel.idleUntil { it.getCurrentTabItems()?.size == 2 }.getCurrentTabItems()!!.first().presetUi
        viewModel.toggleEditMode()
        viewModel.togglePresetChecked(first)
        viewModel.idleUntil { it.countChecked == 1 }
        viewModel.collectCheckedPreset()
        val collected = viewModel.idleUntil { it.data[PresetTab.COLLECTED]?.size == 1 }
        assertEquals(first.presetId, collected.data[PresetTab.COLLECTED]!!.single().presetUi.presetId)

        viewModel.togglePresetChecked(first)
        viewModel.deleteCheckedPreset()
        val left = viewModel.idleUntil { it.getCurrentTabItems()?.size == 1 }
        assertTrue(left.getCurrentTabItems()!!.none { it.presetUi.presetId == first.presetId })
        assertEquals(0, left.data[PresetTab.COLLECTED]!!.size)
    }

    /** The all-presets screen, opened from the regulation page's preset dialog, switches to the tab the user taps. */
    @Test
    fun tappedTabIsShown() {
        val regulate = OpenRegulate()
        regulate.click(regulate.host.binding.presetText)
        idleUntil { regulate.studio.navController.currentDestination?.id == R.id.presetDialog }
        regulate.page<PresetDialog>().binding.clickProxy!!.openPresetTab()
        val all = regulate.page<AllPresetFragment>()
        val tabs = all.binding.tabLayout
        val color = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.tag == PresetTab.COLOR }
        color.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PresetTab.COLOR, ViewModelProvider(all)[AllPresetViewModel::class.java].tabFlow.value)
    }
}
