/*
 * Opens the regulate screen, loads the light's data into BrtViewModel and checks it matches the
 * light's intensity. It then sets 80 and waits for the light itself to report it.
 */
package com.dorratec.vega.regulate.brt

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The brightness mode reads the light's brightness, then a new brightness reaches the light. */
@RunWith(AppTestRunner::class)
class BrightnessTest {

    @Test
    fun brightnessIsReadAndSentToTheLight() {
        val regulate = OpenRegulate()
        val viewModel = regulate.viewModel<BrtViewModel>()
        // Launched on the main scope, so its work runs as idleUntil drives the main looper.
        MainScope().launch { viewModel.getDeviceData() }
        idleUntil { viewModel.dataLoaded }
        assertEquals(regulate.light.intensity, viewModel.lightnessState.value)

        viewModel.setLightness(80f)
        // Waits on the light, not only the view model.
        idleUntil { regulate.light.intensity == 80f }
        assertEquals(80f, viewModel.buildCapacity().lightness)
    }
}
