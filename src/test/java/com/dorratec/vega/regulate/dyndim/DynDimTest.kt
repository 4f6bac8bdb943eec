package com.dorratec.vega.regulate.dyndim

import android.os.Looper
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** F14: dynamic dimming counts its delay down, then plays its fade-in, hold and fade-out on the light. */
@RunWith(AppTestRunner::class)
class DynDimTest {

    @Test
    fun fadePlaysOnTheLightAfterTheDelay() {
        val regulate = OpenRegulate()
        val page = regulate.show(DynDimFragment())
        val viewModel = page.viewModel
        viewModel.setCctValue(2000) // the delay, as the delay dialog sets it
        viewModel.setHueFromSlider(1000f) // fade-in time
        val hold = page.binding.vgConstantDuration.seekBar
        hold.onProgressChanged(hold, 61, true) // the user's hold time: the row's step 61, past its 1 s steps, two minutes (clampDelayMs)
        viewModel.setGmFromSlider(1000f) // fade-out time

        val played = mutableListOf<EffectPlayState>()
        MainScope().launch { regulate.studio.graph.effectPlayer.get().playStateFlow.collect { played += it } }
        regulate.click(page.binding.ivPlayAndPause)
        assertEquals(DelayStatus.PLAYING, viewModel.delayStatusFlow.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertNull(regulate.light.effectConfig)
        assertEquals(1000, viewModel.remainingTimeFlow.value)
        page.binding.executePendingBindings() // as a frame does: the page is shown without a window here
        assertEquals("2s", page.binding.tvDelayTime.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        idleUntil { EffectPlayState.PLAYING in played }
        assertTrue(regulate.light.effectConfig!!.contains("\"activeTime\":{\"start\":120000}"))
        assertEquals(DelayStatus.COMPLETE, viewModel.delayStatusFlow.value)
    }
}
