package com.dorratec.vega.controlcenter.colormatching

import android.os.Looper
import colormatch.ColorMatchGroup
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceFragment
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingDeviceSelectAdapter
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupFragment
import com.dorratec.vega.controlcenter.colormatching.devices.DeviceOrGroupInfoDialogFragment
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests.tap
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Colour matching with a group: its info sheet's Rename group shows the name input, and the list keeps the new name. Twenty lights are in range. */
@RunWith(AppTestRunner::class)
class ColorMatchingGroupTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun twentyLights() {
            System.setProperty("vega.standin.lights", "20")
        }
    }

    /**
     * Twenty lights, more rows than the window shows: on the add screen the last row, scrolled to, takes a finger (all
     * but it go into the group); on the group's edit screen the last row at the end of its two lists, and Confirm below them, take one too.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the screens lay out as the user sees them (and in a sandbox of its own, with lights not yet added)
    fun lastRowsAndConfirmTakeAFinger() {
        val studio = OpenStudio().open(lights = 20)
        val page = openAddScreen(studio).let { add ->
            idleUntil { add.binding.deviceList.adapter!!.itemCount == 20 }
            tap(add.binding.textThree) // select all
            MeHost.touch(MeHost.scrollToEnd(add.binding.deviceList)) // unticks the last light
            assertEquals(19, add.binding.device!!.devices.value.size)
            tap(add.binding.addDeviceText) // add as a group
            studio.shown(StudioDetailFragment::class.java)
            studio.find(ColorMatchingFragment::class.java)
        }
        idleUntil { page.binding.deviceList.findViewHolderForAdapterPosition(0) != null }
        tap(page.binding.deviceList.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(page.binding.deviceMoreIcon)
        shadowOf(Looper.getMainLooper()).idle()
        tap(page.childFragmentManager.fragments.filterIsInstance<DeviceOrGroupInfoDialogFragment>().single().binding.tv2) // the group's lights
        val edit = studio.shown(ColorMatchingEditGroupFragment::class.java)
        val lists = edit.requireView().requireViewById<android.view.View>(R.id.color_matching_edit_group_lists) // both lists scroll as one
        MeHost.touch(MeHost.scrollToEnd(edit.binding.remainDevices, lists)) // ticks the last of the lights below
        val remain = edit.binding.remainDevices.adapter as ColorMatchingDeviceSelectAdapter
        assertEquals(listOf(remain.data.last()), remain.selectedDevices)
        MeHost.touch(edit.binding.confirmText)
        studio.shown(StudioDetailFragment::class.java)
        assertEquals(19, (page.binding.viewModel!!.devices.single() as ColorMatchGroup).devices.size)
    }

    @Test
    fun renameGroupFromItsInfoSheet() {
        val studio = OpenStudio().open()
        val add = openAddScreen(studio)
        val page = studio.find(ColorMatchingFragment::class.java)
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

    /** The colour-matching tab's add screen, from the control center's second tab. */
    private fun openAddScreen(studio: OpenStudio): ColorMatchingAddDeviceFragment {
        studio.detail.binding.controlCenterRadio.performClick()
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        idleUntil { shadowOf(studio.app).latestPopupWindow?.isShowing == true }
        shadowOf(studio.app).latestPopupWindow.dismiss()
        tap(studio.find(ColorMatchingFragment::class.java).binding.deviceAddIcon)
        return studio.shown(ColorMatchingAddDeviceFragment::class.java)
    }
}
