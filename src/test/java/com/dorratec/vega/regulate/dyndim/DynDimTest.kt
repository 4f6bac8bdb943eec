package com.dorratec.vega.regulate.dyndim

import android.os.Looper
import android.os.SystemClock
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.ZYEffectInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.time.Duration
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Dynamic dimming counts its delay down, then plays its fade-in, hold and fade-out on the light. */
@RunWith(AppTestRunner::class)
class DynDimTest {

    @Test
    fun timesReadAlikeInAHalfHourZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val page = OpenRegulate().show(DynDimFragment())
            assertEquals("01:30", page.viewModel.formatTime(90_000))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aSavedDelayComesBackWithItsPreset() {
        val state = DynDimRepository()
        state.setDelay(5000)
        state.setHoldTime(2000)
        val saved = state.buildEffect("preset", null)
        state.setDelay(0)
        assertTrue(state.applyPreset(saved))
        assertEquals(5000, state.delayFlow.value)
    }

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
        val playedAt = mutableListOf<Long>() // the fake clock at each state
        MainScope().launch { regulate.studio.graph.effectPlayer.get().playStateFlow.collect { played += it; playedAt += SystemClock.uptimeMillis() } }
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

        // The player keeps playing for the effect's whole time (1 + 120 + 1 s), then stops the light. Here
        // Robolectric plays it within one idle: each 10 ms tick redraws the page's play time and each frame
        // moves the fake clock on by 15 ms, so the time is read from the clock at each state.
        val start = played.indexOf(EffectPlayState.PLAYING)
        idleUntil { played.size > start + 1 }
        assertEquals(EffectPlayState.IDLE, played[start + 1])
        assertTrue(playedAt[start + 1] - playedAt[start] >= 122000)
        assertEquals(ZYEffectInfo.ControlMode.STOP, regulate.light.effectMode)
    }
}
