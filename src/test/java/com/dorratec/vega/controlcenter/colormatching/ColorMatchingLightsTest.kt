package com.dorratec.vega.controlcenter.colormatching

import android.os.Looper
import colormatch.ColorMatchDevice
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.CctModifyTipDialogFragment
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests.tap
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Colour matching (G2) with both stand-in lights in range (a class of its own: ColorAssignTest's studio takes one of them). */
@RunWith(AppTestRunner::class)
class ColorMatchingLightsTest {

    /** G2 with two lights: the add screen's Add lights puts both in the tab's list, which draws their rows; execute sends each light its point's CCT. */
    @Test
    fun addedLightsAreListedAndExecuteSendsEachItsColour() {
        val studio = OpenStudio().open(lights = 2)
        val rows = studio.find(DeviceListFragment::class.java).adapter
        idleUntil { rows.data.count { it.online } == 2 }
        studio.detail.binding.controlCenterRadio.performClick()
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        idleUntil { shadowOf(studio.app).latestPopupWindow?.isShowing == true }
        shadowOf(studio.app).latestPopupWindow.dismiss()
        tap(studio.find(ColorMatchingFragment::class.java).binding.deviceAddIcon)
        val add = studio.shown(ColorMatchingAddDeviceFragment::class.java)
        tap(add.binding.textThree) // select all
        tap(add.binding.addGroupText) // Add lights
        studio.shown(StudioDetailFragment::class.java)
        val page = studio.find(ColorMatchingFragment::class.java)
        idleUntil { page.binding.deviceList.findViewHolderForAdapterPosition(1) != null }

        val viewModel = page.binding.viewModel!!
        do {
            tap(page.binding.devicePlayIcon) // a light whose point is out of its range first asks to correct it
            shadowOf(Looper.getMainLooper()).idle()
            val tip = page.childFragmentManager.fragments.filterIsInstance<CctModifyTipDialogFragment>().singleOrNull()
            tip?.let { tap(it.binding.okText) }
        } while (tip != null)
        val points = viewModel.devices.map { it as ColorMatchDevice }.associate { it.no to it.cctPoint!! }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // execute sends one light each 100 ms
        idleUntil { StandInLight.all().filter { it.unicast in points }.all { it.cct == points[it.unicast]!!.let { p -> p.modifiedCct ?: p.cct } } }
        assertEquals(2, points.values.map { it.modifiedCct ?: it.cct }.toSet().size)
    }
}
