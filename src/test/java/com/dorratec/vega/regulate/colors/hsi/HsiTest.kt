package com.dorratec.vega.regulate.colors.hsi

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * On the colour page's HSI tab, a colour of the preset row, then typed values (held at their limits), set the light's
 * hue and saturation; a finger drag of the lightness bar to the window's right edge gives the light 100 %.
 */
@RunWith(AppTestRunner::class)
class HsiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun threeLights() {
            System.setProperty("vega.standin.lights", "3") // each case adds a light of its own to its studio
        }
    }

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

        // The lightness bar, scrolled into the page, dragged by a finger through the window to its right edge
        // (the bar has no padding: its last pixel column, past x 319.5, is 100 %).
        val row = page.binding.lightnessSlider
        page.binding.root.scrollTo(0, row.root.top)
        val bar = row.seekBar
        val window = bar.rootView
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val y = at[1] + bar.height / 2f
        val from = at[0] + bar.width / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN, from)
        val edge = window.width - 0.1f
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, from + (edge - from) * step / 10)
        send(MotionEvent.ACTION_UP, edge)
        idleUntil { regulate.light.intensity == 100f }
        assertEquals("100.0%", row.valueText.text.toString())
    }

    /** The HSI tab opens on the light's own hue and saturation. */
    @Test
    fun pageOpensOnTheLightsHueAndSaturation() {
        val regulate = OpenRegulate()
        with(regulate.light) { hue = 120f; sat = 60f }
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        val page = regulate.page<HsiFragment>()
        idleUntil { page.binding.saturationText.text.contains("60") }
        assertEquals(listOf("H\uff1a120°", "S\uff1a60%"), listOf(page.binding.hueText.text.toString(), page.binding.saturationText.text.toString()))
    }

    /** A fast finger across the colour wheel leaves the wheel's animation stopped; only a slow finger replays it. */
    @Test
    fun fastDragOverTheWheelLeavesItsAnimationStopped() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        val picker = regulate.page<HsiFragment>().binding.colorPicker
        // Two frames for the wheel's animation view (the build's colorPickerAnim is a plain colour).
        val animation = AnimationDrawable().apply { addFrame(ColorDrawable(Color.WHITE), 100); addFrame(ColorDrawable(Color.RED), 100) }
        ((picker.parent as ViewGroup).getChildAt(0) as ImageView).setImageDrawable(animation)
        val c = picker.width / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, time: Long) {
            picker.dispatchTouchEvent(MotionEvent.obtain(down, down + time, action, x, c, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN, c, 0)
        for (step in 1..4) send(MotionEvent.ACTION_MOVE, c + c * step / 5, 10L * step) // a fifth of the radius each 10 ms
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertFalse(animation.isRunning)
        send(MotionEvent.ACTION_UP, c * 9 / 5, 50)
    }
}
