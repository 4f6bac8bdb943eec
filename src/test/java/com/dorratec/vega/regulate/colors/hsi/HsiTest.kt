package com.dorratec.vega.regulate.colors.hsi

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** F4: on the colour page's HSI tab, a colour of the preset row, then typed values (held at their limits), set the light's hue and saturation. */
@RunWith(AppTestRunner::class)
class HsiTest {

    @Test
    fun presetColourReachesTheLight() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        val page = regulate.page<HsiFragment>()
        idleUntil { regulate.host.viewModel.regulateRepository.regulateModeState.value == RegulateMode.COLOR_HSI }

        HsiFragment.applyColorPreset(page, 0xFF00FF00.toInt())
        idleUntil { regulate.light.hue == 120f }
        assertEquals(100f, regulate.light.sat) // the light takes saturation in percent
        assertEquals(120, regulate.viewModel<HsiViewModel>().buildCapacity().hsi!!.hue)

        // Typed values past the limits are held at them: hue 360, saturation 100 %.
        page.binding.handler!!.onInputClicked(page.requireView())
        val dialog = regulate.page<HsiInputDialogFragment>()
        dialog.binding.etHue.setText("400")
        dialog.binding.etSaturation.setText("150")
        dialog.binding.listener!!.onConfirm()
        idleUntil { regulate.light.hue == 360f }
        assertEquals(100f, regulate.light.sat) // the light takes saturation in percent
    }
}
