package com.dorratec.vega.preset.detail

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.MainApplication
import com.dorratec.vega.R
import com.dorratec.vega.VegaAppComponent
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import com.dorratec.vega.data.preset.bean.Block
import com.dorratec.vega.data.preset.bean.DeployColor
import com.dorratec.vega.data.preset.bean.Device
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.Motion
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.lightness.LightnessPanelTest
import com.dorratec.vega.preset.PresetDialog
import com.dorratec.vega.preset.PresetEffectAdapter
import com.dorratec.vega.preset.PresetFxColorAdapter
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.navigation.NavController
import com.dorratec.vega.me.MeHost
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Preset details: the preset dialog opens the scene's colour details, and closing them leaves the preset graph. */
@RunWith(AppTestRunner::class)
class PresetDetailTest {

    private val graph get() = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl

    /** The studio opened as Home opens it, whose control center hands [args] to the preset dialog. */
    private fun presets(args: android.os.Bundle): Pair<NavController, PresetDialog> {
        graph.linkClient.get().close() // the light client starts as MainApplication starts it once the gate has passed
        val studio = Studio(name = "Stage D", userKey = graph.lightAccountRepository.get().getUserKey())
        runBlocking { graph.studioStore.get().insert(studio) }
        graph.studioStore.get().setFlag(studio.key, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        val nav = host.navController
        nav.navigate(R.id.studioNavGraph, bundleOf("studioKey" to studio.key))
        shadowOf(Looper.getMainLooper()).idle()
        nav.navigate(R.id.action_studioDetailFragment_to_presetDialog, args)
        shadowOf(Looper.getMainLooper()).idle()
        return nav to host.childFragmentManager.fragments.filterIsInstance<PresetDialog>().single()
    }

    /** The preset dialog handed [args] opens their details. */
    private fun details(args: android.os.Bundle): Pair<NavController, PresetDetailDialog> {
        val (nav, presetDialog) = presets(args)
        presetDialog.binding.clickProxy!!.openSceneEditor()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.presetDetailDialog, nav.currentDestination!!.id)
        return nav to presetDialog.parentFragmentManager.fragments.filterIsInstance<PresetDetailDialog>().single()
    }

    /** The control center's colour tab hands [blocks] to the preset dialog, which opens their details. */
    private fun details(blocks: List<Block>): Pair<NavController, PresetDetailDialog> {
        val color = DeployColor(1, 0, 0, blocks = blocks, devices = listOf(Device("Key", listOf("K1"), block = 1)))
        return details(bundleOf("lightMode" to LightMode.MULTIPLE_COLOR, "scenePresetData" to ScenePresetData("S1", deployColor = color)))
    }

    /** A manual FX of two effects, each of a lit and a dark unit, as the FX page hands it to the preset dialog. */
    private val twoEffects = bundleOf("lightMode" to LightMode.CFX, "devicePresetData" to DevicePresetData(listOf("K1"), effectGroup = EffectGroup(effects = List(2) {
        Effect(units = listOf(FxUnit(Light(lightness = Value(80f)), Motion(activeTime = Value(500))), FxUnit(motion = Motion(sleepTime = Value(500)))))
    })))

    @Test
    fun sceneColoursAreShownThenThePresetGraphIsClosed() {
        val blocks = listOf(Block(1, 80f, null, 3200, 0), Block(1, 60f, null, 5600, 0), Block(1, 40f, null, 4300, 0))
        val (nav, detail) = details(blocks)
        assertEquals(blocks.size, detail.binding.paramList.adapter!!.itemCount)

        detail.binding.listener!!.onClose()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.studioDetailFragment, nav.currentDestination!!.id)
    }

    /** In a 320x470 window the details of a deployment of twelve colours (the most the colour style's count bar gives) scroll by finger to the last colour, which shows whole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    fun twelveColoursScrollToTheLast() {
        val (_, detail) = details((1..12).map { Block(1, 80f - it, null, 3200 + it * 100, 0) })
        val list = detail.binding.paramList
        MeHost.scrollToEnd(list)
        assertTrue(MeHost.whole(list.findViewHolderForAdapterPosition(11)!!.itemView))
    }

    /** In a 320x470 window the preset dialog of a manual FX, with twenty saved FX presets under its effects, scrolls by finger to the last preset, which shows whole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    fun fxPresetsScrollToTheLast() {
        val user = graph.lightAccountRepository.get().getUserKey()
        graph.presetManager.get().setCurrentPresetKey(user)
        runBlocking { repeat(20) { graph.presetManager.get().savePreset(DevicePreset(user, "FX $it", LightMode.CFX, setOf("K1"), effect = Effect(units = listOf(FxUnit(motion = Motion(sleepTime = Value(500))))))) } }
        val list = presets(twoEffects).second.binding.contentLayout.list.rvContent
        idleUntil { list.adapter?.itemCount == 20 }
        assertTrue(MeHost.whole(MeHost.scrollToEnd(list)))
    }

    /** In a 320x470 window the preset dialog of a manual FX draws its effects' colour swatches, each in its unit's colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    fun fxSwatchesShowTheirColour() {
        val effects = presets(twoEffects).second.binding.rvParams
        idleUntil { effects.findViewHolderForAdapterPosition(0) != null }
        val swatches = (effects.findViewHolderForAdapterPosition(0) as PresetEffectAdapter.ViewHolder).binding.content
        idleUntil { swatches.findViewHolderForAdapterPosition(0) != null }
        val swatch = (swatches.findViewHolderForAdapterPosition(0) as PresetFxColorAdapter.ViewHolder).binding.colorPreview
        val drawn = android.graphics.Bitmap.createBitmap(swatch.width, swatch.height, android.graphics.Bitmap.Config.ARGB_8888).also { swatch.draw(android.graphics.Canvas(it)) }
        val active = (swatches.adapter as PresetFxColorAdapter).currentList[0].isActive()
        assertEquals(swatch.context.getColor(if (active) R.color.active else R.color.inactive), drawn.getPixel(swatch.width / 2, swatch.height / 2))
    }

    /** In a 320x470 window the details of a manual FX show both its effects, each row at its own height. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    fun fxEffectsShowOneBelowTheOther() {
        val rows = details(twoEffects).second.binding.paramList
        idleUntil { rows.adapter?.itemCount == 2 }
        assertTrue(rows.findViewHolderForAdapterPosition(1)?.itemView?.let(MeHost::whole) == true)
    }

    /** The control center's lightness scene, handed to the preset dialog, shows its parameters in the details. */
    @Test
    fun lightnessSceneParamsAreShown() {
        val studio = OpenStudio().open()
        LightnessPanelTest.openPanel(studio)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        studio.find(ControlCenterFragment::class.java).binding.titleText.performClick()
        idleUntil { studio.host.childFragmentManager.fragments.any { it is PresetDialog } }
        studio.host.childFragmentManager.fragments.filterIsInstance<PresetDialog>().single().binding.clickProxy!!.openSceneEditor()
        idleUntil { studio.host.childFragmentManager.fragments.any { it is PresetDetailDialog } }
        val detail = studio.host.childFragmentManager.fragments.filterIsInstance<PresetDetailDialog>().single()
        idleUntil { (detail.binding.paramList.adapter?.itemCount ?: 0) > 0 }
    }
}
