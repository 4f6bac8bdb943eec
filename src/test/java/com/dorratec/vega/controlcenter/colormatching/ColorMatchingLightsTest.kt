package com.dorratec.vega.controlcenter.colormatching

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.databinding.ColorMatchingFragmentBindingImpl
import app.palette.PaletteFactory
import colormatch.ColorMatchDevice
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.CctModifyTipDialogFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.ColorListGuideDialogFragment
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests.tap
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import java.time.Duration
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import palette.hsiColorSchemes

/** Colour matching with both stand-in lights in range (a class of its own: ColorAssignTest's studio takes one of them). */
@RunWith(AppTestRunner::class)
class ColorMatchingLightsTest {

    /** With two lights: the add screen's Add lights puts both in the tab's list, which draws its first row; execute sends each light its point's CCT. */
    @Test
    fun addedLightsAreListedAndExecuteSendsEachItsColour() {
        val page = openWithBothLights()
        val viewModel = page.binding.viewModel!!
        execute(page)
        val points = viewModel.devices.map { it as ColorMatchDevice }.associate { it.no to it.cctPoint!! }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // execute sends one light each 100 ms
        idleUntil { StandInLight.all().filter { it.unicast in points }.all { it.cct == points[it.unicast]!!.let { p -> p.modifiedCct ?: p.cct } } }
        assertEquals(2, points.values.map { it.modifiedCct ?: it.cct }.toSet().size)
    }

    /**
     * In CCT then HSI mode: with a light checked and a colour chosen, a drag on the CCT panel's slider shows the
     * new CCT beside it and sends it to the light, and its + steps it 100 K; then tapping HSI shows the colour wheel;
     * a point dragged on it to green and executed turns its light green. Both panels show whole below the device list.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the page lays its views out only with real text measures
    fun cctSliderAndHsiWheelColoursReachTheLights() {
        val page = openWithBothLights()
        val panel = page.binding.cctPanel
        tap(page.binding.deviceList.findViewHolderForAdapterPosition(0)!!.itemView) // checks the first light
        tap(panel.colorsList.findViewHolderForAdapterPosition(0)!!.itemView) // the first colour
        shadowOf(Looper.getMainLooper()).idle()
        val light = StandInLight.all().single { it.unicast == (page.binding.viewModel!!.selectedDevices.value.single() as ColorMatchDevice).no }
        fun touch(view: View, action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, view.height / 2f, 0))
        fun reached(cct: Int) {
            assertEquals("${cct}K", panel.cctText.text.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(light.lastCommand, cct, light.cct)
        }
        fun whole(view: View) = assertTrue(Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }) // not cut off by the tab's bottom
        whole(panel.lightnessSeekBar)
        val bar = panel.cctSeekBar
        touch(bar, MotionEvent.ACTION_DOWN, bar.width * 0.2f)
        touch(bar, MotionEvent.ACTION_MOVE, bar.width * 0.55f)
        touch(bar, MotionEvent.ACTION_UP, bar.width * 0.55f)
        val dragged = page.binding.viewModel!!.selectedCctPoint.value!!.cct
        assertEquals(6200, dragged) // 1600 K + 55% of 8400 K, in 100 K steps
        reached(dragged)
        touch(panel.cctIncreaseButton, MotionEvent.ACTION_DOWN, 0f)
        touch(panel.cctIncreaseButton, MotionEvent.ACTION_UP, 0f)
        reached(dragged + 100)
        tap(page.binding.hsiRadio)
        shadowOf(Looper.getMainLooper()).idle()
        val wheel = page.binding.hsiPanel.palette
        whole(wheel)
        whole(page.binding.hsiPanel.lightnessSeekBar)
        val point = page.binding.viewModel!!.hsiPalettePoints.value.points[1]
        val rim = min(wheel.width, wheel.height) / 2f - 9 * wheel.resources.displayMetrics.density // saturation 1
        fun touch(action: Int, hue: Int) = wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
            wheel.width / 2f + cos(Math.toRadians(hue.toDouble())).toFloat() * point.saturation * rim,
            wheel.height / 2f - sin(Math.toRadians(hue.toDouble())).toFloat() * point.saturation * rim, 0))
        touch(MotionEvent.ACTION_DOWN, point.hue)
        touch(MotionEvent.ACTION_MOVE, 120) // to green
        touch(MotionEvent.ACTION_UP, 120)
        execute(page)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // execute sends one light each 100 ms
        idleUntil { StandInLight.all().any { it.hue == 120f } }
    }

    /** With hue linking off and saturation locked, moving a point's hue on the wheel leaves the other points' hues. */
    @Test
    fun unlinkedHueMovesOnlyThePointDragged() {
        val palette = PaletteFactory.createHsiPalette(hsiColorSchemes[0]).apply { setHueEnabled(false); setBrightnessEnabled(true) }
        val first = palette.points[0].hue
        palette.selectPoint(1)
        assertTrue(palette.moveCheckedHue(palette.points[1].hue + 30))
        assertEquals(first, palette.points[0].hue)
    }

    /** The control center's colour-matching tab with both stand-in lights added by its add screen. */
    private fun openWithBothLights(): ColorMatchingFragment {
        val studio = OpenStudio().open(lights = 2)
        val rows = studio.find(DeviceListFragment::class.java).adapter
        idleUntil { rows.data.count { it.online } == 2 }
        studio.detail.binding.controlCenterRadio.performClick()
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        idleUntil { shadowOf(studio.app).latestPopupWindow?.isShowing == true }
        val launchTip = shadowOf(studio.app).latestPopupWindow
        launchTip.dismiss() // as a tap outside it does
        tap(studio.find(ColorMatchingFragment::class.java).binding.deviceAddIcon)
        val add = studio.shown(ColorMatchingAddDeviceFragment::class.java)
        tap(add.binding.textThree) // select all
        tap(add.binding.addGroupText) // Add lights
        studio.shown(StudioDetailFragment::class.java)
        val page = studio.find(ColorMatchingFragment::class.java)
        idleUntil { page.binding.deviceList.adapter!!.itemCount == 2 && page.binding.deviceList.findViewHolderForAdapterPosition(0) != null }
        // The guide's colour-list step shows its OK, which leads to the execute step; once that closes, no cover lies over the tab
        val ok = page.childFragmentManager.fragments.filterIsInstance<ColorListGuideDialogFragment>().single().binding.okButton
        assertTrue(ok.isShown && ok.width > 0)
        tap(ok)
        idleUntil { shadowOf(studio.app).latestPopupWindow.let { it !== launchTip && it.isShowing } }
        shadowOf(studio.app).latestPopupWindow.dismiss()
        shadowOf(Looper.getMainLooper()).idle() // the tab's binding redraws its cover on the next frame
        assertEquals(listOf(View.GONE, View.GONE), listOf((page.binding as ColorMatchingFragmentBindingImpl).coverView.visibility, studio.detail.binding.coverView.visibility))
        return page
    }

    /** Taps execute, answering each light's ask to correct its out-of-range point. */
    private fun execute(page: ColorMatchingFragment) {
        do {
            tap(page.binding.devicePlayIcon) // a light whose point is out of its range first asks to correct it
            shadowOf(Looper.getMainLooper()).idle()
            val tip = page.childFragmentManager.fragments.filterIsInstance<CctModifyTipDialogFragment>().singleOrNull()
            tip?.let { tap(it.binding.okText) }
        } while (tip != null)
    }
}
