package com.dorratec.vega.regulate.colorpick

import android.Manifest
import android.graphics.PointF
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import dradaVo.ColorAnalyzer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * A camera sample's colour goes to the light; pick holds it, then a finger drag on the hue offset bar shifts
 * the light's hue from it, wrapping round 360, and its + steps it. The three bars lie one under another in the
 * window, each title whole and its number apart from the -/+ icons. (Frames need a camera: the sample is handed in.)
 */
@RunWith(AppTestRunner::class)
class ColorPickTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows are placed by real text measures
    fun heldColourIsShiftedOnTheLight() {
        val regulate = OpenRegulate()
        shadowOf(regulate.studio.app).grantPermissions(Manifest.permission.CAMERA)
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR_PICK)
        val page = regulate.page<ColorPickerFragment>()
        val viewModel = regulate.viewModel<ColorPickerViewModel>()
        // A camera sample, handed in as ColorPickerFragment.applyColor hands it: it goes to the light.
        viewModel.setHue(350)
        viewModel.setSaturation(0.5f)
        idleUntil { regulate.light.hue == 350f }
        assertEquals(50f, regulate.light.sat) // the light takes saturation in percent

        page.binding.pickText.performClick()
        assertTrue(viewModel.manualMode.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the offset bars show on the next frame
        val panel = page.binding.pickerPanel
        val window = at(page.binding.root) // the page, above the tab bar
        for (row in listOf(panel.lightnessView, panel.hueOffsetView, panel.saturationOffsetView)) {
            val (title, number, bar) = listOf(row.titleText, row.valueText, row.seekBar).map { at(it) }
            assertTrue(row.titleText.lineCount == 1 && listOf(title, number, bar).all { window.contains(it) } && !Rect.intersects(title, number))
            assertTrue(!Rect.intersects(number, at(row.decreaseButton)) && !Rect.intersects(number, at(row.increaseButton)))
        }
        val hue = panel.hueOffsetView
        finger(hue.seekBar, 0.5f, 0.75f) // offset +90
        idleUntil { regulate.light.hue == 80f && hue.valueText.text.toString() == "80°" }
        assertEquals(80, viewModel.buildCapacity().hsi!!.hue)
        finger(hue.increaseButton, 0.5f, 0.5f)
        idleUntil { regulate.light.hue == 81f && hue.valueText.text.toString() == "81°" }
    }

    /** A 4:3 analysis frame beside a 16:9 preview: a sample point maps into the frame's wider field, centred on it. */
    @Test
    fun samplePointMapsIntoAWiderAnalysisFrame() {
        val point = ColorAnalyzer().mapPoint(PointF(0.25f, 0.5f), Size(640, 480), Size(1920, 1080), Size(1080, 1920))!!
        assertEquals(0.3125f, point.x, 1e-4f) // (180 + 270) / 1440: the frame is 1440 wide at the preview's 1920 height
        assertEquals(0.5f, point.y, 1e-4f)
    }

    private fun at(view: View): Rect {
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(xy[0], xy[1], xy[0] + view.width, xy[1] + view.height)
    }

    /** A finger put on [view] at [from] of its width and lifted at [to], through the window. */
    private fun finger(view: View, from: Float, to: Float) {
        val box = at(view)
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = view.rootView.dispatchTouchEvent(
            MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, box.left + box.width() * x, box.exactCenterY(), 0))
        touch(MotionEvent.ACTION_DOWN, from)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10)
        touch(MotionEvent.ACTION_UP, to)
    }
}
