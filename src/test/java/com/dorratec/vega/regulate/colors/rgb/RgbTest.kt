package com.dorratec.vega.regulate.colors.rgb

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On the colour page's RGB tab, values typed in the input dialog reach the light when its OK is tapped by a finger. */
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

    /**
     * In a 320x470 window the RGB tab, touched by a finger, opens on the light's own red, green and blue and lays its
     * sliders across the page, as the HSI and CIE xy tabs do; a finger's drag of Red changes the light's red alone.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun rgbPageOpensOnTheLightsColourAcrossThePage() {
        val regulate = OpenRegulate()
        with(regulate.light) { red = 11; green = 22; blue = 33 }
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        com.dorratec.vega.me.MeHost.touch(regulate.page<ColorFragment>().binding.colorTabs.getTabAt(1)!!.view)
        val page = regulate.page<RgbFragment>()
        val rows = with(page.binding) { listOf(redSlider, greenSlider, blueSlider) }
        idleUntil { rows[0].root.isShown && rows[0].root.width > 0 && rows[2].valueText.text.toString() == "33" }
        assertEquals(listOf("11", "22", "33"), rows.map { it.valueText.text.toString() })
        val slider = rows[0].root
        val row = IntArray(2).also { slider.getLocationInWindow(it) }
        assertTrue(row[0] >= 0 && row[0] + slider.width <= slider.rootView.width && slider.width >= page.requireView().width * 9 / 10)

        // Red's bar, scrolled into the window, dragged by a finger from its middle to four fifths
        page.binding.root.scrollTo(0, slider.top)
        shadowOf(Looper.getMainLooper()).idle()
        val bar = rows[0].slider
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.5f, MotionEvent.ACTION_MOVE to 0.65f, MotionEvent.ACTION_MOVE to 0.8f, MotionEvent.ACTION_UP to 0.8f)) {
            bar.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + bar.width * x, at[1] + bar.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        idleUntil { regulate.light.red > 150 }
        assertEquals(listOf(22, 33), listOf(regulate.light.green, regulate.light.blue))
    }
}
