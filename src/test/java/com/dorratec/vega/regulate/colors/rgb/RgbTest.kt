package com.dorratec.vega.regulate.colors.rgb

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.colors.ColorFragment
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** F5: on the colour page's RGB tab, values typed in the input dialog reach the light when its OK is tapped by a finger. */
@RunWith(AppTestRunner::class)
class RgbTest {

    @Test
    fun typedRgbReachesTheLight() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        regulate.page<ColorFragment>().binding.colorTabs.getTabAt(1)!!.select()
        val page = regulate.page<RgbFragment>()
        idleUntil { regulate.host.viewModel.regulateRepository.regulateModeState.value == RegulateMode.COLOR_RGB }

        page.binding.listener!!.onRgbInputClick()
        val dialog = regulate.page<RgbInputDialogFragment>()
        dialog.binding.redInput.setText("255")
        dialog.binding.greenInput.setText("128")
        dialog.binding.blueInput.setText("7")
        com.dorratec.vega.me.MeHost.touch(dialog.binding.okText)
        idleUntil { regulate.light.blue == 7 }
        assertEquals(listOf(255, 128, 7), with(regulate.light) { listOf(red, green, blue) })
    }

    /** In a 320x470 window the RGB tab, touched by a finger, lays its sliders across the page, as the HSI and CIE xy tabs do. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun rgbSlidersSpanThePage() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        com.dorratec.vega.me.MeHost.touch(regulate.page<ColorFragment>().binding.colorTabs.getTabAt(1)!!.view)
        val page = regulate.page<RgbFragment>()
        idleUntil { page.binding.redSlider.root.isShown && page.binding.redSlider.root.width > 0 }
        val slider = page.binding.redSlider.root
        val at = IntArray(2).also { slider.getLocationInWindow(it) }
        assertTrue(at[0] >= 0 && at[0] + slider.width <= slider.rootView.width && slider.width >= page.requireView().width * 9 / 10)
    }
}
