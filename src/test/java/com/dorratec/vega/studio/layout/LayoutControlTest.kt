package com.dorratec.vega.studio.layout

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ColumnRowCountBinding
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.CommonGuideDialog
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.studio.bean.Point
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The layout screen, from the studio's layout button. A first visit sizes the grid; a cell and the
 * light's row place the light there; its row finds it (blink), its cell opens its dialog, which sets its
 * CCT and brightness; the clear button empties the grid.
 */
@RunWith(AppTestRunner::class)
class LayoutControlTest {

    /** A tap on a seek bar's step button (they answer touches, not clicks). */
    private fun press(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }

    @Test
    fun checkedRowStaysSafeWhenTheListShrinks() {
        fun row(no: Int) = LayoutDeviceUi(key = "light$no", no = no, name = "Light $no", meshConnected = true, enableSearch = true)
        val adapter = LayoutControlDeviceAdapter()
        adapter.setList(listOf(row(1), row(2), row(3)))
        adapter.setCheckedPosition(2)
        adapter.setList(listOf(row(1)))
        adapter.setCheckedPosition(0)
        assertTrue(adapter.data[0].checked)
    }

    @Test
    fun lightIsPlacedFoundAndSet() {
        val studio = OpenStudio().open(lights = 2)
        val list = studio.find(DeviceListFragment::class.java).adapter
        idleUntil { list.data.count { it.online } == 2 }
        studio.find(DeviceMainFragment::class.java).binding.layoutControlButton.performClick()
        val screen = studio.shown(LayoutControlFragment::class.java)
        fun layout() = studio.store.observeStudio().value!!.layouts2.firstOrNull()?.layout
        fun <T : Fragment> shown(type: Class<T>): T {
            idleUntil { screen.childFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
            return type.cast(screen.childFragmentManager.fragments.last { type.isInstance(it) && it.isResumed })!!
        }
        fun closeGuide() {
            shown(CommonGuideDialog::class.java).binding.sureButton.performClick()
            idleUntil { screen.childFragmentManager.fragments.none { it is CommonGuideDialog } }
        }

        idleUntil { screen.binding.settingStub.isInflated }
        val grid = screen.binding.glDevice
        idleUntil { grid.childCount == 25 } // the first visit's 5x5 grid: its bottom row in the grid's box
        assertTrue(grid.getChildAt(24).bottom <= grid.height - grid.paddingBottom)
        val panel = screen.binding.settingStub.binding as ColumnRowCountBinding
        press(panel.rowIncrease) // the x bar: one column more
        panel.sureText.performClick()
        idleUntil { layout()?.num1 == 6 && layout()?.num2 == 5 }
        closeGuide() // the placing guide

        idleUntil { grid.childCount == 30 }
        grid.getChildAt(0).performClick() // a first cell shows the delete guide instead
        closeGuide()
        grid.getChildAt(7).performClick()
        val rows = screen.binding.rvDevice
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val lights = (rows.adapter as LayoutControlDeviceAdapter).data.map { row -> StandInLight.all().single { it.unicast == row.no } }
        val light = lights[0]
        fun onScreen(row: Int) = Rect().let { rows.findViewHolderForAdapterPosition(row)?.itemView?.run { getGlobalVisibleRect(it) && it.height() == height } == true }
        assertTrue(onScreen(0))
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { layout()!!.points == listOf(Point(num = 8, deviceNo = light.unicast)) }

        val blinks = light.identifyCount
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lottie_search)!!.performClick()
        idleUntil { light.identifyCount == blinks + 1 }

        grid.getChildAt(8).performClick() // the second light's row, dragged up into view, places it there
        val time = SystemClock.uptimeMillis()
        for (step in 0..11) { // a slow drag from the list's foot to a list's height above its top
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            rows.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 50L, action, 10f, rows.height - 1f - rows.height * 2f * minOf(step, 10) / 10, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(onScreen(1))
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { layout()!!.points.toSet() == setOf(Point(num = 8, deviceNo = light.unicast), Point(num = 9, deviceNo = lights[1].unicast)) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the cell drops a tap within 500 ms
        grid.getChildAt(7).performClick()
        val cct = shown(LayoutControlCctSettingDialog::class.java)
        val bar = cct.mBinding.lightnessSeekBar // a CCT light has no 20/50/100 buttons: the bar sets its brightness
        val lightness = light.intensity
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            bar.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 50L, action, bar.width * (0.1f + 0.25f * minOf(i, 2)), bar.height / 2f, 0))
        }
        idleUntil { light.intensity != lightness }
        assertEquals(bar._progressValue, light.intensity)
        val before = light.cct
        press(cct.mBinding.cctIncreaseIcon)
        idleUntil { light.cct != before }
        assertEquals(cct.mBinding.cctSeekBar._progressValue.toInt(), light.cct)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // buttons drop a click within 500 ms
        screen.binding.clearButton.performClick()
        val clear = shown(ConfirmDialog::class.java)
        assertNotEquals(clear.binding.cancelText.text.toString(), clear.binding.okText.text.toString()) // the clear button is no second "Cancel"
        assertTrue(com.dorratec.vega.me.MeHost.contrast(clear.binding.okText) >= 4.5) // its warning-red OK reads on its button
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clear.binding.okText.performClick()
        idleUntil { layout()!!.points.isEmpty() }
    }
}
