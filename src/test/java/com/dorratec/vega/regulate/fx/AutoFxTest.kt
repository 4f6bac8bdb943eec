package com.dorratec.vega.regulate.fx

import android.os.Looper
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.effect.bean.autofx.AutoFxUiStyle
import com.dorratec.vega.regulate.autofx.AutoFxModule
import com.dorratec.vega.regulate.autofx.AutoFxViewModel
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.ZYEffectInfo.ControlMode
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Auto FX. FeatureFlags keep its tab off, so the page's steps are taken on the view model the
 * regulate screen shares: a lightness point set on the first unit goes to the light at once and,
 * with a speed picked from the effect's parameter modules, into the built-in effect it plays; the
 * light follows play, pause, resume and stop; those values come back from a preset.
 */
@RunWith(AppTestRunner::class)
class AutoFxTest {

    @Test
    fun builtInEffectPlaysPausesAndStopsOnTheLight() {
        val regulate = OpenRegulate()
        val viewModel = regulate.viewModel<AutoFxViewModel>()
        idleUntil { viewModel.configListFlow.value.isNotEmpty() }

        viewModel.updateModuleValue(AutoFxModule.LIGHTNESS, 0, AutoFxUiStyle.SEEK_POINT, Value(30f))
        // The catalogue's speed choice, picked as the page's option list does: on every unit it covers.
        val speed = viewModel.configListFlow.value.first().moduleConfigs.single { it.module == AutoFxModule.ALWAYS_ON }
        val slow = speed.uiConfig!!.items!!.last().value
        speed.values.keys.forEach { viewModel.updateModuleValue(AutoFxModule.ALWAYS_ON, it, speed.uiConfig.style, slow) }
        idleUntil { regulate.light.intensity == 30f }
        viewModel.startFx()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) // EffectRepository waits 1 ms after its stop
        regulate.lightTakes(ControlMode.PLAY)
        val sent = regulate.light.effectConfig!!
        assertTrue(sent.contains(viewModel.configListFlow.value.first().effectKey))
        assertEquals(1, Regex("\"int\":\\{\"start\":30.0").findAll(sent).count()) // the first unit's only
        assertEquals(2, Regex("\"activeTime\":\\{\"start\":1000\\}").findAll(sent).count())
        viewModel.pauseFx()
        regulate.lightTakes(ControlMode.PAUSE)
        viewModel.resumeFx()
        regulate.lightTakes(ControlMode.PLAY)
        viewModel.stopFx()
        regulate.lightTakes(ControlMode.STOP)

        // Saved as a preset (the page's values on the catalogue's options) and used again.
        val saved = viewModel.currentAutoFxConfig!!
        val preset = DevicePreset("user", "Slow pulse", LightMode.AFX, setOf(regulate.device.model), autoEffect = saved)
        assertTrue(runBlocking { regulate.studio.graph.usePresetRepository.get().usePreset(preset) })
        assertEquals(saved, viewModel.currentAutoFxConfig)
    }

    /** Waits for the light to take [mode] and for the app to get the light's answer. */
    private fun OpenRegulate.lightTakes(mode: ControlMode) {
        idleUntil { light.effectMode == mode }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
