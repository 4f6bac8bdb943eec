package com.dorratec.vega.controlcenter.colormatching

import android.os.Looper
import android.view.View
import app.databinding.FragmentColorMatchingAddDeviceBinding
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
import com.dorratec.vega.preset.PresetDialog
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests.tap
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Colour matching with a group: its info sheet's Rename group shows the name input, and the list keeps the new name; a scene preset used again keeps every group. Twenty lights are in range. */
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
        val groups = add.binding as FragmentColorMatchingAddDeviceBinding
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(groups.deviceGroup.visibility, groups.emptyGroup.visibility)) // lights to add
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

    /** With a light to add the add screen shows the list and SELECT ALL; with every light added, its empty picture and words instead. */
    @Test
    fun addScreenWithEveryLightAddedShowsItsEmptyState() {
        val studio = OpenStudio().open()
        var add = openAddScreen(studio)
        fun shown(vararg views: View) = views.map { it.isShown && it.width > 0 }
        assertEquals(listOf(true, true, false, false), shown(add.binding.deviceList, add.binding.textThree, add.binding.addIcon, add.binding.textOne))
        tap(add.binding.textThree) // select all
        tap(add.binding.addGroupText) // Add lights
        studio.shown(StudioDetailFragment::class.java)
        tap(studio.find(ColorMatchingFragment::class.java).binding.deviceAddIcon)
        add = studio.shown(ColorMatchingAddDeviceFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle() // laid out with the new list
        assertEquals(listOf(false, false, true, true), shown(add.binding.deviceList, add.binding.textThree, add.binding.addIcon, add.binding.textOne))
    }

    /** Two groups saved as a scene preset (the title's save) and used again: both are kept, so the first group's lights can still be edited. */
    @Test
    fun usedScenePresetKeepsEveryGroup() {
        val studio = OpenStudio().open(lights = 2)
        var add = openAddScreen(studio)
        val page = studio.find(ColorMatchingFragment::class.java)
        for (made in 0..1) { // groups 01 and 02, of one light each
            if (made > 0) {
                tap(page.binding.deviceAddIcon)
                add = studio.shown(ColorMatchingAddDeviceFragment::class.java)
            }
            idleUntil { add.binding.deviceList.findViewHolderForAdapterPosition(0) != null }
            MeHost.touch(add.binding.deviceList.findViewHolderForAdapterPosition(0)!!.itemView)
            tap(add.binding.addDeviceText) // add as a group
            studio.shown(StudioDetailFragment::class.java)
        }
        tap(studio.find(ControlCenterFragment::class.java).binding.titleText)
        idleUntil { studio.host.childFragmentManager.fragments.any { it is PresetDialog } }
        val dialog = studio.host.childFragmentManager.fragments.filterIsInstance<PresetDialog>().single()
        tap(dialog.binding.btnSave)
        idleUntil { dialog.childFragmentManager.fragments.any { it is InputDialog } }
        tap(dialog.childFragmentManager.fragments.filterIsInstance<InputDialog>().single().binding.tvOk)
        val presets = dialog.binding.contentLayout.list.rvContent
        idleUntil { presets.findViewHolderForAdapterPosition(0) != null }
        tap(presets.findViewHolderForAdapterPosition(0)!!.itemView) // used
        idleUntil { !dialog.isAdded }

        idleUntil { page.binding.deviceList.findViewHolderForAdapterPosition(0) != null }
        tap(page.binding.deviceList.findViewHolderForAdapterPosition(0)!!.itemView) // group 01
        tap(page.binding.deviceMoreIcon)
        shadowOf(Looper.getMainLooper()).idle()
        tap(page.childFragmentManager.fragments.filterIsInstance<DeviceOrGroupInfoDialogFragment>().single().binding.tv2) // the group's lights
        val edit = studio.shown(ColorMatchingEditGroupFragment::class.java)
        val group = page.binding.viewModel!!.devices.first() as ColorMatchGroup
        val other = (edit.binding.remainDevices.adapter as ColorMatchingDeviceSelectAdapter).data.indexOfFirst { it.key != group.devices.single().key }
        MeHost.touch(edit.binding.remainDevices.findViewHolderForAdapterPosition(other)!!.itemView) // group 02's light ticked in
        MeHost.touch(edit.binding.confirmText)
        studio.shown(StudioDetailFragment::class.java)
        assertEquals(2, group.devices.size) // the fault: 1, only 02 was kept, so 01's edit was lost
    }

    /** The colour-matching tab's add screen, from the control center's second tab. */
    private fun openAddScreen(studio: OpenStudio): ColorMatchingAddDeviceFragment {
        studio.detail.binding.controlCenterRadio.performClick()
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(studio.app).latestPopupWindow?.dismiss() // the one-time guide, shown only in the first test of a sandbox
        tap(studio.find(ColorMatchingFragment::class.java).binding.deviceAddIcon)
        return studio.shown(ColorMatchingAddDeviceFragment::class.java)
    }
}
