package com.dorratec.vega.regulate.melnoza

import android.os.Looper
import androidx.navigation.fragment.findNavController
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.regulate.main.RegulateDirections
import com.dorratec.vega.regulate.melnoza.unit.ActiveMelnoZaUnitFragment
import com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitFragment
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.ZYEffectInfo.ControlMode
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Manual FX's unit editor (RegulateDirections.actionToUnitEdit, as MelnoZaFragment opens it;
 * FeatureFlags keep the tab off). A step on the active page's brightness row goes into the unit
 * view model, the confirmed unit joins the tracks and the light plays it. (Its own class: the
 * stand-in lights keep their mesh within one JVM, and ManualFxTest opens the studio too.)
 */
@RunWith(AppTestRunner::class)
class ManualFxUnitTest {

    @Test
    fun activePageStepReachesTheLight() {
        val regulate = OpenRegulate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the studio's loading dialog closes
        regulate.host.findNavController().navigate(RegulateDirections.actionToUnitEdit())
        val editor = regulate.studio.shown(MelnoZaUnitFragment::class.java)
        idleUntil { editor.childFragmentManager.fragments.any { it is ActiveMelnoZaUnitFragment && it.view != null } }
        val active = editor.childFragmentManager.fragments.filterIsInstance<ActiveMelnoZaUnitFragment>().single()
        val brightness = active.viewModel.params.percentItems
        val before = brightness.currentParam!!.pointValue
        regulate.click(active.binding.lBrightness.layoutIncrease.increaseIcon)
        val after = brightness.currentParam!!.pointValue
        assertTrue(after > before)

        regulate.click(editor.binding.confirmIcon) // the unit joins the tracks being edited
        val viewModel = regulate.viewModel<MelnoZaViewModel>()
        assertEquals(after, viewModel.effectGroup.effects.single().units.last().light!!.lightness.start)
        viewModel.startPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) // EffectRepository waits 1 ms after its stop
        idleUntil { regulate.light.effectMode == ControlMode.PLAY }
        assertTrue(regulate.light.effectConfig!!.contains("\"int\":{\"start\":$after"))
    }
}
