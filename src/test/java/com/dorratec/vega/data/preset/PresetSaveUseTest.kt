package com.dorratec.vega.data.preset

import com.dorratec.vega.MainApplication
import com.dorratec.vega.VegaAppComponent
import com.dorratec.common.AppContextProvider
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.util.DataStoreUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import org.robolectric.RuntimeEnvironment

/** Save a CCT preset, then use it: its values reach the light and it is marked as the preset in use. */
@RunWith(AppTestRunner::class)
class PresetSaveUseTest {

    @Test
    fun savedPresetIsAppliedAndMarkedInUse() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        DataStoreUtils.init(app)
        // The application graph's singletons, as VegaAppComponent wires them.
        val graph = (app as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl
        val presets = graph.presetManager.get()
        val usePresetRepository = graph.usePresetRepository.get()
        // The CCT screen registers this callback to send a preset's values to the light.
        var sent: Triple<Float, Int, Int?>? = null
        usePresetRepository.onCct = { lightness, cct, gm -> sent = Triple(lightness, cct, gm); true }

        val user = "p6-preset-user"
        presets.setCurrentPresetKey(user)
        presets.savePreset(DevicePreset(user, "CCT_50%_5600K_10", LightMode.CCT, setOf("L1"), Capacity(lightness = 50f, cct = 5600, gm = 10)))
        val saved = presets.getDevicePresetsByMode(user, LightMode.CCT, listOf("L1")).first().single()
        assertFalse(saved.used)

        assertTrue(presets.addPreset(saved))
        assertEquals(Triple(50f, 5600, 10), sent)
        assertTrue(presets.isPresetSelected(saved.preset.identification))
        assertTrue(presets.getDevicePresetsByMode(user, LightMode.CCT, listOf("L1")).first().single().used)
    }
}
