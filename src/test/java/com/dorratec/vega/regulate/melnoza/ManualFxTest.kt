package com.dorratec.vega.regulate.melnoza

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.Motion
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.regulate.melnoza.sortdevice.MelnoZaSortDeviceFragment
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
 * Manual FX. FeatureFlags keep its tab off, so its steps are taken on the view model the
 * regulate screen shares, as MelnoZaFragment takes them: a manual FX preset's units become the
 * light's track and play, pause, go on and stop on the light; then the page opens (added to the
 * regulate screen as its createPage makes it) and its settings button leads to the light order
 * page, where a tap identifies the light. (The unit editor: ManualFxUnitTest.)
 */
@RunWith(AppTestRunner::class)
class ManualFxTest {

    @Test
    fun presetUnitsPlayAndSortPageFindsTheLight() {
        val regulate = OpenRegulate()
        val viewModel = regulate.viewModel<MelnoZaViewModel>()
        val units = listOf(
            FxUnit(Light(lightness = Value(80f)), Motion(activeTime = Value(500))),
            FxUnit(motion = Motion(sleepTime = Value(500)))
        )
        val preset = DevicePreset("user", "Blink", LightMode.CFX, setOf(regulate.device.model), effect = Effect(units = units))
        assertTrue(runBlocking { regulate.studio.graph.usePresetRepository.get().usePreset(preset) })
        assertEquals(units, viewModel.effectGroup.effects.single().units)

        viewModel.startPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) // EffectRepository waits 1 ms after its stop
        regulate.lightTakes(ControlMode.PLAY)
        assertEquals(EffectPlayState.PLAYING, viewModel.playState.value)
        viewModel.pausePlayback()
        regulate.lightTakes(ControlMode.PAUSE)
        viewModel.exitPreview()
        regulate.lightTakes(ControlMode.PLAY)
        viewModel.stopPlay()
        regulate.lightTakes(ControlMode.STOP)

        // the studio's loading dialog closes once its minimum show time is out, before the screen is left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = regulate.show(MelnoZaFragment())
        page.binding.handler!!.navigateToSettings()
        val sort = regulate.studio.shown(MelnoZaSortDeviceFragment::class.java)
        val list = sort.binding.rvDevice
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 2000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        val identified = regulate.light.identifyCount
        regulate.click(row.children.first { it is LottieAnimationView })
        idleUntil { regulate.light.identifyCount == identified + 1 }
    }

    @Test
    fun leavingTheRegulateScreenStopsThePlayingEffect() {
        val regulate = OpenRegulate()
        val viewModel = regulate.viewModel<MelnoZaViewModel>()
        val units = listOf(FxUnit(Light(lightness = Value(80f)), Motion(activeTime = Value(60_000))))
        val preset = DevicePreset("user", "Glow", LightMode.CFX, setOf(regulate.device.model), effect = Effect(units = units))
        assertTrue(runBlocking { regulate.studio.graph.usePresetRepository.get().usePreset(preset) })
        viewModel.startPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        regulate.lightTakes(ControlMode.PLAY)

        regulate.studio.navController.popBackStack(R.id.regulate_nav_graph, true)
        regulate.lightTakes(ControlMode.STOP)
    }

    /** Waits for the light to take [mode] and for the app to get the light's answer. */
    private fun OpenRegulate.lightTakes(mode: ControlMode) {
        idleUntil { light.effectMode == mode }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
