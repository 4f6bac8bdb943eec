package com.dorratec.vega.controlcenter.colormatching

import android.os.Looper
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceFragment
import com.dorratec.vega.controlcenter.colormatching.devices.DeviceOrGroupInfoDialogFragment
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests.tap
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Colour matching (G2) with a group: its info sheet's Rename group shows the name input, and the list keeps the new name. */
@RunWith(AppTestRunner::class)
class ColorMatchingGroupTest {

    @Test
    fun renameGroupFromItsInfoSheet() {
        val studio = OpenStudio().open()
        studio.detail.binding.controlCenterRadio.performClick()
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        idleUntil { shadowOf(studio.app).latestPopupWindow?.isShowing == true }
        shadowOf(studio.app).latestPopupWindow.dismiss()
        val page = studio.find(ColorMatchingFragment::class.java)
        tap(page.binding.deviceAddIcon)
        val add = studio.shown(ColorMatchingAddDeviceFragment::class.java)
        tap(add.binding.textThree) // select all
        tap(add.binding.addDeviceText) // add as a group
        studio.shown(StudioDetailFragment::class.java)
        idleUntil { page.binding.deviceList.findViewHolderForAdapterPosition(0) != null }
        tap(page.binding.deviceList.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(page.binding.deviceMoreIcon)
        shadowOf(Looper.getMainLooper()).idle()
        tap(page.childFragmentManager.fragments.filterIsInstance<DeviceOrGroupInfoDialogFragment>().single().binding.tv1) // Rename group
        shadowOf(Looper.getMainLooper()).idle()

        val input = page.childFragmentManager.fragments.filterIsInstance<InputDialog>().singleOrNull()
        assertTrue("the group's name input shows", input?.dialog?.isShowing == true)
        input!!.binding.etInput.setText("Key lights")
        tap(input.binding.tvOk)
        idleUntil { page.deviceAdapter.data.single().displayName == "Key lights" }
    }
}
