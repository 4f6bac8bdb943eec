package com.dorratec.vega.regulate.rentaren

import android.os.Looper
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.util.cctToColor
import com.valmezo.zylink.zylight.ZYEffectInfo
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * FX pair records the camera's colours as an effect, then plays the recording on the light.
 * (Frames need a camera: the samples are handed in as RentaRenFragment.applyColor hands them in CCT mode.)
 */
@RunWith(AppTestRunner::class)
class RentaRenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun threeLights() {
            System.setProperty("vega.standin.lights", "3") // each case adds a light of its own to its studio
        }
    }

    @Test
    fun recordedColoursPlayOnTheLight() {
        val regulate = OpenRegulate()
        val viewModel = regulate.viewModel<RentaRenViewModel>()
        viewModel.loadDeviceRanges() // as the page does when it shows
        assertTrue(viewModel.startRecord())
        viewModel.previewLight(3200, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        viewModel.previewLight(5000, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(viewModel.stopRecord())
        assertEquals(RecordStatus.COMPLETE, viewModel.recordStatusFlow.value)

        viewModel.startPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) // the player's pause after its stop
        idleUntil { regulate.light.effectMode == ZYEffectInfo.ControlMode.PLAY }
        val effect = regulate.light.effectConfig!!
        assertTrue(effect.contains("\"start\":3200") && effect.contains("\"start\":5000"))
        // The recording (its 2 s, as the record timer's 1 s ticks counted it) plays once, then the player stops the light.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(ZYEffectInfo.ControlMode.PLAY, regulate.light.effectMode)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(ZYEffectInfo.ControlMode.STOP, regulate.light.effectMode)
    }

    /** A recording played with a G/M value (as a preset's match sets it) shows that tint in its preview colour. */
    @Test
    fun playingRecordingPreviewsItsGm() {
        val regulate = OpenRegulate()
        val viewModel = regulate.viewModel<RentaRenViewModel>()
        viewModel.loadDeviceRanges()
        viewModel.gmParam.currentParam = viewModel.gmParam.currentParam!!.withPointValue(10f)
        assertTrue(viewModel.startRecord())
        viewModel.previewLight(3200, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(viewModel.stopRecord())

        viewModel.startPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        idleUntil { regulate.light.effectMode == ZYEffectInfo.ControlMode.PLAY }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(cctToColor(3200, 10), viewModel.previewColor.value)
    }

    /** A preset taken while recording ends that recording: a new one, after a reset, runs on past the old one's minute. */
    @Test
    fun presetEndsTheRecordingItInterrupts() {
        val regulate = OpenRegulate()
        val viewModel = regulate.viewModel<RentaRenViewModel>()
        viewModel.loadDeviceRanges()
        assertTrue(viewModel.startRecord())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        MainScope().launch { viewModel.usePreset(viewModel.currentEffectMatch()) }
        idleUntil { viewModel.recordStatusFlow.value == RecordStatus.COMPLETE }

        assertTrue(viewModel.resetRecord())
        assertTrue(viewModel.startRecord())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55))
        assertEquals(RecordStatus.RECORDING, viewModel.recordStatusFlow.value)
    }
}
